// Stand-in for the UI toolkit's RoundedCornerShape factory under the name BorderModifier.
package shapes;

public final class BorderModifier {
    private BorderModifier() {
    }

    public static shape.ShapeValue rounded(int radius) {
        return shape.ShapeValue.rounded(radius);
    }
}
