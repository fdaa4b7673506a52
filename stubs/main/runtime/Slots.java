// Stand-in for the UI toolkit's holder of the empty-slot marker.
package runtime;

public final class Slots {
    public static final Sentinel EMPTY = runtime.ComposerSentinel.EMPTY;

    private Slots() {
    }
}
