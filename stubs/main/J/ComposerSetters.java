// Stand-in for the UI toolkit mutableStateOf.
package J;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    /** mutableStateOf(value, policy); the policy is structural equality. */
    public static runtime.StateCell mutableStateOf(Object value, Object policy) {
        return new runtime.StateCell<>(value);
    }
}
