// Stand-in for the UI toolkit's shape factories.
package shape;

public final class Shapes {
    public static final ShapeValue circle = ShapeValue.CIRCLE;

    private Shapes() {
    }

    public static ShapeValue rounded(float radius) {
        return ShapeValue.rounded(radius);
    }
}
