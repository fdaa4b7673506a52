// Stand-in for the UI toolkit's layout node companion object (the code only checks it is there).
package node;

public final class NodeCompanion {
    public static final Object INSTANCE = node.NodeFactory.CONSTRUCTOR;

    private NodeCompanion() {
    }
}
