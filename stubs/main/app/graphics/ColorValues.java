// Stand-in for the UI toolkit's color components and default fill.
package app.graphics;

public final class ColorValues {
    public static final long defaultFill = ui.ViewKit.color(0xFF000000L);

    private ColorValues() {
    }

    public static float red(long color) {
        return ((ui.ViewKit.argb(color) >> 16) & 0xff) / 255f;
    }

    public static float green(long color) {
        return ((ui.ViewKit.argb(color) >> 8) & 0xff) / 255f;
    }

    public static float blue(long color) {
        return (ui.ViewKit.argb(color) & 0xff) / 255f;
    }
}
