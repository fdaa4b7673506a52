// Stand-in for the UI toolkit's layout node companion object (the code only checks it is there).
package node;

public final class ComposeNodes {
    public static final Object Constructor = node.NodeFactory.CONSTRUCTOR;

    private ComposeNodes() {
    }
}
