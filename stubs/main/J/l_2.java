// Stand-in for the UI toolkit's holder of the empty-slot marker.
package J;

public final class l_2 {
    public static final J.X_2 a = runtime.ComposerSentinel.EMPTY;

    private l_2() {
    }
}
