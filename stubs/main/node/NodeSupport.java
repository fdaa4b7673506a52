// Stand-in for the UI toolkit's layout node companion object (the code only checks it is there).
package node;

public final class NodeSupport {
    public static final Object COMPANION = node.NodeFactory.CONSTRUCTOR;

    private NodeSupport() {
    }
}
