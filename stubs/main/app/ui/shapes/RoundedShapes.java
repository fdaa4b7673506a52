// Stand-in for the UI toolkit's shape factories.
package app.ui.shapes;

public final class RoundedShapes {
    public static final shape.ShapeValue CIRCLE = shape.ShapeValue.CIRCLE;

    private RoundedShapes() {
    }

    public static shape.ShapeValue rounded(float radius) {
        return shape.ShapeValue.rounded(radius);
    }
}
