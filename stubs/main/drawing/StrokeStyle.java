// Stand-in for the UI toolkit's Stroke draw style.
package drawing;

public class StrokeStyle extends DrawingStyle {
    public final float width;
    public final float miter;
    public final int join;
    public final int cap;
    public final graphics.DashEffect pathEffect;

    public StrokeStyle(float width, float miter, int cap, int join, graphics.DashEffect pathEffect) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.pathEffect = pathEffect;
    }
}
