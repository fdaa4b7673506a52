// Stand-in for the UI toolkit's sp text units, with icon caches and an icon getter.
package app.ui.res;

public final class AppDimensions {
    /** Icon caches filled by their first user. */
    public static app.ui.vector.VectorIcon systemUpdateIcon;
    public static app.ui.vector.VectorIcon flagIcon;
    private static app.ui.vector.VectorIcon schedule;

    private AppDimensions() {
    }

    public static long sp(int value) {
        return ui.ViewKit.sp(value);
    }

    public static long spDecimal(double value) {
        return ui.ViewKit.sp(value);
    }

    /** The schedule icon (named; its path data is not part of the app). */
    public static app.ui.vector.VectorIcon scheduleIcon() {
        if (schedule == null) {
            schedule = androidx.compose.ui.graphics.vector.ImageVector.named("Rounded.Schedule");
        }
        return schedule;
    }
}
