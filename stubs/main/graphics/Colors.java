// Stand-in for the UI toolkit's Color(argb).
package graphics;

public final class Colors {
    private Colors() {
    }

    public static long fromArgb(long argb) {
        return ui.ViewKit.color(argb);
    }
}
