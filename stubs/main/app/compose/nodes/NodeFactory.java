// Stand-in for the UI toolkit's node constructor type (see node.NodeFactory).
package app.compose.nodes;

public interface NodeFactory {
}
