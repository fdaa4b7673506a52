// Stand-in for the UI toolkit's sp text units.
package app.units;

public final class AppDimensions {
    private AppDimensions() {
    }

    public static long textSize(int value) {
        return ui.ViewKit.sp(value);
    }
}
