// Stand-in for the UI toolkit's holder of the empty-slot marker.
package app.compose;

public final class ComposerSentinel {
    public static final Object EMPTY = runtime.ComposerSentinel.EMPTY;

    private ComposerSentinel() {
    }
}
