// Stand-in for the UI toolkit's bring-into-view responder.
package relocation;

public interface Observer {
    /** Scrolls so that the rectangle (rect() in child's coordinates) is visible; returns Unit. */
    Object bringChildIntoView(nodes.NodeCoordinator child, Object rect, Object continuation);
}
