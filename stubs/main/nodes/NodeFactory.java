// Stand-in for the UI toolkit's node constructor type (see node.NodeFactory).
package nodes;

public interface NodeFactory {
}
