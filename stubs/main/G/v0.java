// Stand-in for the UI toolkit's FilterChip (minified name).
package G;

public final class v0 {
    private v0() {
    }

    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interaction). */
    public static void a(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border,
            Object interaction, Object composer, int changed, int changed1, int defaults) {
        ui.Components.chip(composer, selected, onClick, label, modifier, !ui.ViewKit.given(defaults, 4) || enabled,
                leadingIcon);
    }
}
