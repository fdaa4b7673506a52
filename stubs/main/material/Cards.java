// Stand-in for the UI toolkit's Card (plain and clickable), HorizontalDivider and CardDefaults colors.
package material;

import ui.Components;
import ui.ViewKit;

public final class Cards {
    private Cards() {
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object border, Object content,
            Object composer, int changed, int defaults) {
        // Elevation and border are ignored in both overloads, so cards draw with no shadow or
        // outline.
        Components.card(composer, 0xca7d, modifier, shape,
                colors instanceof SurfaceColors ? ((SurfaceColors) colors).container : 0L, null, content);
    }

    /** Card(onClick, modifier, enabled, shape, colors, elevation, border, interaction, content): a clickable card. */
    public static void card(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object interaction, Object content, Object composer, int changed) {
        Components.card(composer, 0xca7e, modifier, shape,
                colors instanceof SurfaceColors ? ((SurfaceColors) colors).container : 0L, enabled ? onClick : null,
                content);
    }

    public static void divider(Object modifier, float thickness, long color, Object composer, int changed,
            int defaults) {
        Components.divider(composer, modifier, ViewKit.given(defaults, 1) ? thickness : 1,
                ViewKit.given(defaults, 2) ? color : 0L);
    }

    public static SurfaceColors defaultColors(Palette palette) {
        long content = Palettes.contentFor(palette.surface, null);
        return new SurfaceColors(palette.surface, content, ViewKit.withAlpha(0.38f, palette.surface),
                ViewKit.withAlpha(0.38f, content));
    }
}
