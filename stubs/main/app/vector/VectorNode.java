// Stand-in for the UI toolkit's vector node (a group or a path).
package app.vector;

public abstract class VectorNode {
}
