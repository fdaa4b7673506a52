// Stand-in for the UI toolkit Updater.
package app.compose;

public final class ComposerSetters {
    private ComposerSetters() {
    }

    /** Updater.set: applies value to the node being set up (see node.NodeSetter). */
    public static void set(runtime.Composer composer, Object setter, Object value) {
        node.NodeSetter.set(composer, setter, value);
    }
}
