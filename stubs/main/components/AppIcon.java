// Stand-in for the UI toolkit's Icon.
package components;

/**
 * Ignores the defaults mask entirely.
 */
public final class AppIcon {
    private AppIcon() {
    }

    public static void icon(Object image, String description, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        ui.Components.icon(composer, image, description, modifier, tint);
    }
}
