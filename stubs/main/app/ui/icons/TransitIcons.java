// Stand-in for toolkit icon getters: a place icon cache, the warning icon and a range label.
package app.ui.icons;

public final class TransitIcons {
    /** Icon cache filled by its first user. */
    public static app.ui.vector.VectorIcon placeIcon;
    private static androidx.compose.ui.graphics.vector.ImageVector warning;

    private TransitIcons() {
    }

    /** The warning icon (named; its path data is not part of the app). */
    public static androidx.compose.ui.graphics.vector.ImageVector warningIcon() {
        if (warning == null) {
            warning = androidx.compose.ui.graphics.vector.ImageVector.named("Rounded.Warning");
        }
        return warning;
    }

    /** "start–end". */
    public static String formatRange(double start, double end) {
        return format(start) + "\u2013" + format(end);
    }

    private static String format(double v) {
        return v == Math.floor(v) ? Long.toString((long) v) : Double.toString(v);
    }
}
