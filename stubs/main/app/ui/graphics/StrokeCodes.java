// Stand-in for the UI toolkit's RectangleShape and Color(argb).
package app.ui.graphics;

public final class StrokeCodes {
    public static final shape.ShapeValue RECTANGLE = shape.ShapeValue.RECTANGLE;

    private StrokeCodes() {
    }

    public static long colorOf(long argb) {
        return ui.ViewKit.color(argb);
    }
}
