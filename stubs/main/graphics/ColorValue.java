// Stand-in for the UI toolkit's Color (boxed value) with color constants.
package graphics;

public class ColorValue extends ColorValues {
    public static final long WHITE = ui.ViewKit.color(0xFFFFFFFFL);
    public static final long BLACK = ui.ViewKit.color(0xFF000000L);
    public static final long TRANSPARENT = 0L;
    public static final long STOP_FILL = ui.ViewKit.color(0xFFFFFFFFL);
    public static final long CHIP_CONTENT = ui.ViewKit.color(0xFF1F2937L);

    public ColorValue(long value) {
        super(value);
    }

    public static long withAlpha(float alpha, long color) {
        return ui.ViewKit.withAlpha(alpha, color);
    }
}
