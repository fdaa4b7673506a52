// Stand-in for the UI toolkit's default bring-into-view responder: asks the Android view to show the rectangle.
package relocation;

import android.graphics.Rect;

public class DefaultObserver implements Observer {
    private final nodes.Node node;

    public DefaultObserver(nodes.Node node) {
        this.node = node;
    }

    @Override
    public Object bringChildIntoView(nodes.NodeCoordinator child, Object rect, Object continuation) {
        geometry.Scope r = (geometry.Scope) R.a_2.call(rect);
        if (r != null) {
            child.view.requestRectangleOnScreen(new Rect((int) r.left, (int) r.top, (int) r.right, (int) r.bottom));
        }
        return kotlin.Unit.INSTANCE;
    }
}
