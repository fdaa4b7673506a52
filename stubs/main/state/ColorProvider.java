// Stand-in for the UI toolkit's structural equality policy holder.
package state;

public final class ColorProvider {
    public static final runtime.ComposerSentinel INSTANCE = runtime.ComposerSentinel.POLICY;
    public static final runtime.ComposerSentinel policy = INSTANCE;

    private ColorProvider() {
    }
}
