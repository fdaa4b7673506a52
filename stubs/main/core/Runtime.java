// Stand-in for the UI toolkit helpers: Updater.set, mutableStateOf.
package core;

public final class Runtime {
    private Runtime() {
    }

    /** Updater.set: applies value to the node being set up (see node.NodeSetter). */
    public static void update(runtime.Composer composer, Object setter, Object value) {
        node.NodeSetter.set(composer, setter, value);
    }

    /** mutableStateOf(value, policy); the policy is structural equality. */
    public static Object stateOf(Object value, Object policy) {
        return new runtime.StateCell<>(value);
    }
}
