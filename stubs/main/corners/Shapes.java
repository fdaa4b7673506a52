// Stand-in for the UI toolkit's shape factories.
package corners;

public final class Shapes {
    public static final shape.ShapeValue CIRCLE = shape.ShapeValue.CIRCLE;

    private Shapes() {
    }

    public static shape.ShapeValue rounded(int radius) {
        return shape.ShapeValue.rounded(radius);
    }
}
