// Stand-in for the UI toolkit's shape factories (minified name): a is CircleShape, b(dp) RoundedCornerShape.
package x;

public final class e_2 {
    public static final shape.ShapeValue a = shape.ShapeValue.CIRCLE;

    private e_2() {
    }

    public static shape.ShapeValue b(float radius) {
        return shape.ShapeValue.rounded(radius);
    }
}
