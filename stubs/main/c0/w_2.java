// Stand-in for the UI toolkit's Color (boxed value, minified name) with its constants and copy(alpha).
package c0;

public class w_2 extends graphics.ColorValue {
    /** Black. */
    public static final long b = ui.ViewKit.color(0xFF000000L);
    /** White. */
    public static final long c = ui.ViewKit.color(0xFFFFFFFFL);
    /** Unspecified. */
    public static final long f = ui.ViewKit.UNSPECIFIED;
    public static final long g = ui.ViewKit.UNSPECIFIED;

    public final long a_3;

    public w_2(long value) {
        super(value);
        this.a_3 = value;
    }

    /** color.copy(alpha). */
    public static long b(float alpha, long color) {
        return ui.ViewKit.withAlpha(alpha, color);
    }
}
