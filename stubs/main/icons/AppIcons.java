// Stand-in for a toolkit icon getter.
package icons;

public final class AppIcons {
    private static androidx.compose.ui.graphics.vector.ImageVector wheelchair;

    private AppIcons() {
    }

    /** The wheelchair icon (named; its path data is not part of the app). */
    public static androidx.compose.ui.graphics.vector.ImageVector wheelchair() {
        if (wheelchair == null) {
            wheelchair = androidx.compose.ui.graphics.vector.ImageVector.named("Rounded.Accessible");
        }
        return wheelchair;
    }
}
