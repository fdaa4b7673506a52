// Stand-in for R8-merged UI toolkit helpers (minified): Updater.set, updateChangedFlags, mutableStateOf, LaunchedEffect.
package J;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set (see node.NodeSetter). */
    public static void R(runtime.Composer composer, Object setter, Object value) {
        node.NodeSetter.set(composer, setter, value);
    }

    /** updateChangedFlags: the flags as given (skipping is off, they only feed skip checks). */
    public static int V(int flags) {
        return flags;
    }

    /** mutableStateOf(value, policy). */
    public static Object K(Object value, Object policy) {
        return new runtime.StateCell<>(value);
    }

    /** LaunchedEffect(key) { block }. */
    public static void d(runtime.Composer composer, Object block, Object key) {
        runtime.ComposeOps.launch(composer, block, key);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void e(Object key1, Object key2, Object block, runtime.Composer composer) {
        runtime.ComposeOps.launch(composer, block, key1, key2);
    }
}
