// Stand-in for the UI toolkit's node constructor: makes the plain container view of a layout node.
package node;

import android.content.Context;
import android.view.View;

public class NodeFactory implements t0.j, nodes.NodeFactory, app.compose.nodes.NodeFactory, app.node.NodeFactory {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();

    /** A container view that the node's measure policy sets up (column, row or box). */
    public View create(Context context) {
        return new NodeView(context);
    }
}
