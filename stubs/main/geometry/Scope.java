// Stand-in for the UI toolkit's rectangle in a node's coordinates.
package geometry;

public class Scope {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Scope(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
