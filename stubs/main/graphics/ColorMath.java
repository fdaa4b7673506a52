// Stand-in for the UI toolkit's Color(argb).
package graphics;

public final class ColorMath {
    private ColorMath() {
    }

    public static long fromArgb(long argb) {
        return ui.ViewKit.color(argb);
    }
}
