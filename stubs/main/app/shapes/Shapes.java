// Stand-in for the UI toolkit's shapes; rounded is a rounded-corner shape.
package app.shapes;

public final class Shapes {
    public static final shape.ShapeValue rounded = shape.ShapeValue.rounded(12);

    private Shapes() {
    }
}
