// Stand-in for the UI toolkit helpers: Updater.set, updateChangedFlags, mutableStateOf, LaunchedEffect.
package runtime;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    /** Updater.set: applies value to the node being set up (see node.NodeSetter). */
    public static void set(runtime.Composer composer, Object setter, Object value) {
        node.NodeSetter.set(composer, setter, value);
    }

    /** updateChangedFlags: the flags as given (skipping is off, they only feed skip checks). */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** mutableStateOf(value, policy); the policy is structural equality. */
    public static runtime.StateCell mutableStateOf(Object value, Object policy) {
        return new runtime.StateCell<>(value);
    }

    /** LaunchedEffect(keys) (see runtime.ComposeOps.launch). */
    public static void launchEffect(Object[] keys, Object block, runtime.Composer composer) {
        runtime.ComposeOps.launch(composer, block, keys);
    }
}
