// Stand-in for the UI toolkit's materializeModifier under this name: a modifier is used on the node's view as it is.
package V;

public final class a_2 {
    private a_2() {
    }

    /** The modifier itself (typed as the caller's modifier name; every modifier object is of all of them). */
    @SuppressWarnings("unchecked")
    public static <T> T d(runtime.Composer composer, Object modifier) {
        return (T) modifier;
    }
}
