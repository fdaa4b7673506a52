// Stand-in for the UI toolkit's modifier node: node is itself, attached while on a view.
package modifiers;

import android.view.View;

public class NodeHolder implements nodes.Node {
    public final NodeHolder node = this;
    public boolean isAttached;
    /** The view this node sits on while attached. */
    public View view;
}
