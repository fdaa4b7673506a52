// Stand-in for the UI toolkit's materializeModifier under this name: a modifier is used on the node's view as it is.
package uikit;

public final class Materializer {
    private Materializer() {
    }

    /** The modifier itself (typed as the caller's modifier name; every modifier object is of all of them). */
    @SuppressWarnings("unchecked")
    public static <T> T materialize(runtime.Composer composer, Object modifier) {
        return (T) modifier;
    }
}
