// Stand-in for the UI toolkit's Color (boxed value), top of the boxed color class chain.
package app.ui.graphics;

public class ColorValues {
    /** Black, the default vector icon fill. */
    public static final long DEFAULT = ui.ViewKit.color(0xFF000000L);

    public final long value;

    public ColorValues(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return ui.ViewKit.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValues && ((ColorValues) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
