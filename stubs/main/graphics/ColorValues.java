// Stand-in for the UI toolkit's Color (boxed value) with its black and white constants.
package graphics;

public class ColorValues extends app.ui.graphics.ColorValues {
    public static final long black = ui.ViewKit.color(0xFF000000L);
    public static final long WHITE = ui.ViewKit.color(0xFFFFFFFFL);

    public ColorValues(long value) {
        super(value);
    }
}
