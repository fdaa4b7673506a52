// Stand-in for the UI toolkit's node constructor type (see node.NodeFactory).
package t0;

public interface j {
}
