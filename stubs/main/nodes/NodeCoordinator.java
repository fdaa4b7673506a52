// Stand-in for the UI toolkit's node coordinator: the view a node is laid out in.
package nodes;

import android.view.View;

public class NodeCoordinator {
    public final View view;

    public NodeCoordinator(View view) {
        this.view = view;
    }
}
