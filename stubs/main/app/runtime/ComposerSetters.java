// Stand-in for the UI toolkit helpers: Updater.set, mutableStateOf.
package app.runtime;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    /** Updater.set: applies value to the node being set up (see node.NodeSetter). */
    public static void set(runtime.Composer composer, Object setter, Object value) {
        node.NodeSetter.set(composer, setter, value);
    }

    /** mutableStateOf(value, policy); the policy is structural equality. */
    public static runtime.StateCell mutableStateOf(Object value, Object policy) {
        return new runtime.StateCell<>(value);
    }
}
