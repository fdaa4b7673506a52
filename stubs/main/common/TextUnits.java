// Stand-in for the UI toolkit's sp text units.
package common;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return ui.ViewKit.sp(value);
    }

    public static long spFraction(double value) {
        return ui.ViewKit.sp(value);
    }
}
