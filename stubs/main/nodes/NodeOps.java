// Stand-in for the UI toolkit's layout node companion: the node constructor and the node setters.
package nodes;

public final class NodeOps {
    public static final node.NodeFactory CONSTRUCTOR = node.NodeFactory.CONSTRUCTOR;
    public static final node.NodeSetter SET_MEASURE_POLICY = node.NodeSetter.MEASURE_POLICY;
    public static final node.NodeSetter SET_LOCALS = node.NodeSetter.LOCALS;
    public static final node.NodeSetter SET_KEY_HASH = node.NodeSetter.KEY_HASH;
    public static final node.NodeSetter SET_MODIFIER = node.NodeSetter.MODIFIER;

    private NodeOps() {
    }
}
