// Stand-in for the UI toolkit's Color.toArgb.
package colors;

public final class ColorConverters {
    private ColorConverters() {
    }

    public static int toArgb(long color) {
        return ui.ViewKit.argb(color);
    }
}
