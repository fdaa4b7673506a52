// Stand-in for the UI toolkit's StrokeJoin/StrokeCap comparisons, Path() and Color(argb).
package graphics;

public final class StrokeCodes {
    private StrokeCodes() {
    }

    public static boolean sameJoin(int a, int b) {
        return a == b;
    }

    public static boolean sameCap(int a, int b) {
        return a == b;
    }

    public static PathHolder create() {
        return new PathHolder();
    }

    public static long ofColor(long argb) {
        return ui.ViewKit.color(argb);
    }

    public static long colorOf(int argb) {
        return ui.ViewKit.color(argb);
    }
}
