// Stand-in for the UI toolkit's Icon.
package app.material;

public final class AppIcon {
    private AppIcon() {
    }

    public static void render(Object image, String description, Object modifier, long tint, Object composer,
            int changed, int defaults) {
        // Defaults mask ignored, unlike the toolkit's Icon.
        ui.Components.icon(composer, image, description, modifier, tint);
    }

    public static void Icon(Object image, String description, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        ui.Components.icon(composer, image, description, modifier, tint);
    }
}
