// Stand-in for the UI toolkit's node setter type (see node.NodeSetter).
package app.node;

public interface NodeSetter {
}
