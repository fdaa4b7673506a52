// Stand-in for the UI toolkit's layout node companion: the node constructor and the node setters.
package node;

/**
 * Only the measure-policy and modifier setters act in this stub; locals, key-hash and density
 * values are dropped, while the toolkit's setters store them on the node.
 */
public final class NodeLayoutKeys {
    public static final node.NodeSetter setModifier = node.NodeSetter.MODIFIER;
    public static final node.NodeSetter setMeasurePolicy = node.NodeSetter.MEASURE_POLICY;
    public static final node.NodeSetter setLocalMap = node.NodeSetter.LOCALS;
    public static final node.NodeFactory factory = node.NodeFactory.CONSTRUCTOR;
    public static final node.NodeFactory constructor = node.NodeFactory.CONSTRUCTOR;
    public static final node.NodeSetter setPolicy = node.NodeSetter.MEASURE_POLICY;
    public static final node.NodeSetter setLocals = node.NodeSetter.LOCALS;
    public static final node.NodeSetter setCompositeHash = node.NodeSetter.KEY_HASH;
    public static final node.NodeSetter measurePolicySetter = node.NodeSetter.MEASURE_POLICY;
    public static final node.NodeSetter localsSetter = node.NodeSetter.LOCALS;
    public static final node.NodeSetter keySetter = node.NodeSetter.KEY_HASH;
    public static final node.NodeSetter modifierSetter = node.NodeSetter.MODIFIER;
    public static final node.NodeSetter setCompositeKeyHash = node.NodeSetter.KEY_HASH;
    public static final node.NodeSetter setKeyHash = node.NodeSetter.KEY_HASH;
    public static final node.NodeFactory Constructor = node.NodeFactory.CONSTRUCTOR;
    public static final node.NodeSetter SetMeasurePolicy = node.NodeSetter.MEASURE_POLICY;
    public static final node.NodeSetter SetDensity = node.NodeSetter.DENSITY;
    public static final node.NodeSetter SetCompositeKeyHash = node.NodeSetter.KEY_HASH;
    public static final node.NodeSetter SetModifier = node.NodeSetter.MODIFIER;

    private NodeLayoutKeys() {
    }
}
