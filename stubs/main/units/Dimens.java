// Stand-in for the UI toolkit's sp text units, with an icon getter.
package units;

public final class Dimens {
    private static androidx.compose.ui.graphics.vector.ImageVector walk;

    private Dimens() {
    }

    public static long sp(int value) {
        return ui.ViewKit.sp(value);
    }

    public static long spDecimal(double value) {
        return ui.ViewKit.sp(value);
    }

    /** The walking icon (named; its path data is not part of the app). */
    public static androidx.compose.ui.graphics.vector.ImageVector walkIcon() {
        if (walk == null) {
            walk = androidx.compose.ui.graphics.vector.ImageVector.named("Rounded.DirectionsWalk");
        }
        return walk;
    }
}
