// Stand-in for a toolkit icon getter.
package app.ui.res;

public final class AccessIcons {
    private static androidx.compose.ui.graphics.vector.ImageVector wheelchair;

    private AccessIcons() {
    }

    /** The wheelchair icon (named; its path data is not part of the app). */
    public static androidx.compose.ui.graphics.vector.ImageVector wheelchairIcon() {
        if (wheelchair == null) {
            wheelchair = androidx.compose.ui.graphics.vector.ImageVector.named("Rounded.Accessible");
        }
        return wheelchair;
    }
}
