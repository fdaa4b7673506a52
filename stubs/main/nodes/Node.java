// Stand-in for the UI toolkit's modifier node type.
package nodes;

public interface Node {
}
