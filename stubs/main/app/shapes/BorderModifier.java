// Stand-in for the UI toolkit's CircleShape under the name BorderModifier.
package app.shapes;

public final class BorderModifier {
    public static final shape.ShapeValue INSTANCE = shape.ShapeValue.CIRCLE;

    private BorderModifier() {
    }
}
