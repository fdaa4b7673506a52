// Stand-in for the UI toolkit's color functions (minified name): d/c = Color(argb), B = toArgb.
package c0;

public final class M_2 {
    private M_2() {
    }

    public static long d(long argb) {
        return ui.ViewKit.color(argb);
    }

    public static long c(int argb) {
        return ui.ViewKit.color(argb);
    }

    public static int B(long color) {
        return ui.ViewKit.argb(color);
    }
}
