// Stand-in for the UI toolkit's holder of the empty-slot marker.
package runtime;

public final class EmptySlot {
    public static final Object INSTANCE = runtime.ComposerSentinel.EMPTY;

    private EmptySlot() {
    }
}
