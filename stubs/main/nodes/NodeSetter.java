// Stand-in for the UI toolkit's node setter type (see node.NodeSetter).
package nodes;

public interface NodeSetter {
}
