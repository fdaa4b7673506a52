// Stand-in for the UI toolkit state factories and updateChangedFlags.
package state;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    /** mutableStateOf(value, policy). */
    public static runtime.StateCell stateOf(Object value, Object policy) {
        return new runtime.StateCell<>(value);
    }

    /** mutableStateOf(value, policy). */
    public static runtime.StateCell mutableStateOf(Object value, Object policy) {
        return new runtime.StateCell<>(value);
    }

    /** mutableIntStateOf(value). */
    public static IntHolder intStateOf(int value) {
        return new IntHolder(value);
    }

    /** derivedStateOf(calculation): computed again on every read. */
    public static LazyValue derivedStateOf(Object calculation) {
        return new LazyValue(calculation);
    }

    /** updateChangedFlags: the flags as given (skipping is off, they only feed skip checks). */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
