// Stand-in for the UI toolkit's modifier node helpers.
package nodes;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** The coordinator of an attached node. */
    public static NodeCoordinator requireCoordinator(Node node) {
        modifiers.NodeHolder holder = (modifiers.NodeHolder) node;
        if (!holder.isAttached || holder.view == null) {
            throw new IllegalStateException("node is not attached");
        }
        return new NodeCoordinator(holder.view);
    }

    /** The nearest ancestor node providing key: modifier nodes here stand alone on their views, so none. */
    public static Object findAncestor(Node node, Object key) {
        return null;
    }
}
