// Stand-in for the UI toolkit's node constructor type (see node.NodeFactory).
package app.node;

public interface NodeFactory {
}
