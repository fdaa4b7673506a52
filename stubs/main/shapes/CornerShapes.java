// Stand-in for the UI toolkit's RoundedCornerShape factory.
package shapes;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static shape.ShapeValue rounded(int radius) {
        return shape.ShapeValue.rounded(radius);
    }
}
