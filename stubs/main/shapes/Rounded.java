// Stand-in for the UI toolkit's RoundedCornerShape factory.
package shapes;

public final class Rounded {
    private Rounded() {
    }

    public static shape.ShapeValue of(float radius) {
        return shape.ShapeValue.rounded(radius);
    }
}
