// Stand-in for the UI toolkit's node setter type (see node.NodeSetter).
package t0;

public interface i_2 {
}
