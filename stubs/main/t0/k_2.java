// Stand-in for the UI toolkit's layout node companion: the node constructor and the node setters.
package t0;

public final class k_2 {
    public static final node.NodeFactory b = node.NodeFactory.CONSTRUCTOR;
    public static final node.NodeSetter f = node.NodeSetter.MEASURE_POLICY;
    public static final node.NodeSetter e = node.NodeSetter.LOCALS;
    public static final node.NodeSetter g = node.NodeSetter.KEY_HASH;
    public static final node.NodeSetter d = node.NodeSetter.MODIFIER;

    private k_2() {
    }
}
