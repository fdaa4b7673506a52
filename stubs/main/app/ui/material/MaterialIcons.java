// Stand-in for toolkit icons: an icon cache and the route icon.
package app.ui.material;

public final class MaterialIcons {
    /** Icon cache filled by its first user. */
    public static app.ui.vector.VectorIcon SYNC_ALT;
    private static androidx.compose.ui.graphics.vector.ImageVector route;

    private MaterialIcons() {
    }

    /** The route icon (named; its path data is not part of the app). */
    public static androidx.compose.ui.graphics.vector.ImageVector routeIcon() {
        if (route == null) {
            route = androidx.compose.ui.graphics.vector.ImageVector.named("Rounded.Route");
        }
        return route;
    }
}
