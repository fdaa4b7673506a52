// Stand-in for the UI toolkit's layout node companion object (the code only checks it is there).
package app.compose.nodes;

public final class NodeHolder {
    public static final Object INSTANCE = node.NodeFactory.CONSTRUCTOR;

    private NodeHolder() {
    }
}
