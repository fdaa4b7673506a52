// Stand-in for the UI toolkit's RectangleShape and Color(argb).
package app.graphics;

public final class Graphics {
    public static final shape.ShapeValue defaultShape = shape.ShapeValue.RECTANGLE;

    private Graphics() {
    }

    public static long colorOf(long argb) {
        return ui.ViewKit.color(argb);
    }
}
