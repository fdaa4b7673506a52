// Stand-in for the UI toolkit's FilterChipDefaults colors, from the app palette.
package material;

import ui.ViewKit;

public final class ChipDefaults {
    private ChipDefaults() {
    }

    public static ChipColors colors(Palette p) {
        long faded = ViewKit.withAlpha(0.38f, p.onSurfaceVariant);
        long selected = ViewKit.withAlpha(0.16f, p.primary);
        return new ChipColors(0L, p.onSurfaceVariant, p.primary, p.onSurfaceVariant, 0L, faded, faded, faded, selected,
                ViewKit.withAlpha(0.12f, p.onSurfaceVariant), p.primary, p.primary, p.primary);
    }
}
