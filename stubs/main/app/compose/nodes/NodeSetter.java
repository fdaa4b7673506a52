// Stand-in for the UI toolkit's node setter type (see node.NodeSetter).
package app.compose.nodes;

public interface NodeSetter {
}
