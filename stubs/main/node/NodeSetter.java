// Stand-in for the UI toolkit's node setters (measure policy, locals, key hash, modifier) applied through Updater.set.
package node;

import android.view.View;

public class NodeSetter implements t0.i_2, nodes.NodeSetter, app.compose.nodes.NodeSetter, app.node.NodeSetter {
    public static final NodeSetter MEASURE_POLICY = new NodeSetter(0);
    public static final NodeSetter LOCALS = new NodeSetter(1);
    public static final NodeSetter KEY_HASH = new NodeSetter(2);
    public static final NodeSetter MODIFIER = new NodeSetter(3);
    public static final NodeSetter DENSITY = new NodeSetter(4);

    private final int kind;

    private NodeSetter(int kind) {
        this.kind = kind;
    }

    /** Sets value on the node's view: a measure policy or a modifier applies itself to it. */
    public void apply(View node, Object value) {
        if (node == null) {
            return;
        }
        if (kind == 0 && value instanceof layout.MeasurePolicy) {
            ((layout.MeasurePolicy) value).applyTo(node);
        } else if (kind == 3 && value instanceof ui.Modifier) {
            ((ui.Modifier) value).applyTo(node);
        }
    }

    /** Updater.set: applies value to the node the composer is setting up. */
    public static void set(runtime.Composer composer, Object setter, Object value) {
        ((NodeSetter) setter).apply(composer.currentNode(), value);
    }

    /** Key-hash helper: stores hash in the slot the caller compared it with (the view keeps no hash). */
    public static void keyHash(int hash, runtime.Composer composer, int nodeHash, Object setter) {
        composer.updateRememberedValue(hash);
    }
}
