// Stand-in for the UI toolkit's structural equality policy holder.
package J;

public final class ColorProvider {
    public static final runtime.ComposerSentinel INSTANCE = runtime.ComposerSentinel.POLICY;

    private ColorProvider() {
    }
}
