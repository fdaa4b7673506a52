// Stand-in for the UI toolkit's layout node companion object (the code only checks it is there).
package nodes;

public final class NodeKind {
    public static final Object COMPANION = node.NodeFactory.CONSTRUCTOR;

    private NodeKind() {
    }
}
