// Stand-in for the UI toolkit's holder of the empty-slot marker.
package core;

public final class Remembered {
    public static final Token EMPTY = runtime.ComposerSentinel.EMPTY;

    private Remembered() {
    }
}
