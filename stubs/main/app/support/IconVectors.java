// Stand-in for a toolkit icon getter.
package app.support;

public final class IconVectors {
    private static androidx.compose.ui.graphics.vector.ImageVector settings;

    private IconVectors() {
    }

    /** The settings icon (named; its path data is not part of the app). */
    public static androidx.compose.ui.graphics.vector.ImageVector settingsIcon() {
        if (settings == null) {
            settings = androidx.compose.ui.graphics.vector.ImageVector.named("Rounded.Settings");
        }
        return settings;
    }
}
