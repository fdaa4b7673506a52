// Stand-in for the UI toolkit's layout node companion: the node constructor and the node setters.
package app.node;

public final class NodeLayoutKeys {
    public static final node.NodeFactory Constructor = node.NodeFactory.CONSTRUCTOR;
    public static final node.NodeSetter SetMeasurePolicy = node.NodeSetter.MEASURE_POLICY;
    public static final node.NodeSetter SetResolvedCompositionLocals = node.NodeSetter.LOCALS;
    public static final node.NodeSetter SetCompositeKeyHash = node.NodeSetter.KEY_HASH;
    public static final node.NodeSetter SetModifier = node.NodeSetter.MODIFIER;
    public static final node.NodeFactory factory = node.NodeFactory.CONSTRUCTOR;
    public static final node.NodeSetter setMeasurePolicy = node.NodeSetter.MEASURE_POLICY;
    public static final node.NodeSetter setLocalMap = node.NodeSetter.LOCALS;
    public static final node.NodeSetter setKeyHash = node.NodeSetter.KEY_HASH;
    public static final node.NodeSetter setModifier = node.NodeSetter.MODIFIER;

    private NodeLayoutKeys() {
    }
}
