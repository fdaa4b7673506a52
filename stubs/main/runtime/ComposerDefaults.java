// Stand-in for the UI toolkit's holder of the empty-slot marker.
package runtime;

public final class ComposerDefaults {
    public static final EmptyMarker empty = runtime.ComposerSentinel.EMPTY;

    private ComposerDefaults() {
    }
}
