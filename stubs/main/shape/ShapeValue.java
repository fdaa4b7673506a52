// Stand-in for the UI toolkit's shapes (rectangle, rounded corners, circle): a corner radius.
package shape;

import android.view.View;

public class ShapeValue implements app.shapes.Shape, corners.RoundedShape, RoundedShape, shapes.RoundedShape, x.d_2 {
    public static final ShapeValue RECTANGLE = new ShapeValue(0);
    /** A radius of half the view's size. */
    public static final ShapeValue CIRCLE = new ShapeValue(-1);

    /** Corner radius in dp; negative for a circle. */
    public final float radius;

    public ShapeValue(float radius) {
        this.radius = radius;
    }

    public static ShapeValue rounded(float radius) {
        return new ShapeValue(radius);
    }

    public float radiusPx(View v) {
        return radius < 0 ? Math.max(v.getWidth(), v.getHeight()) / 2f + 1000f : radius * ui.ViewKit.density(v);
    }
}
