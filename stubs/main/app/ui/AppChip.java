// Stand-in for the UI toolkit's FilterChip.
package app.ui;

public final class AppChip {
    private AppChip() {
    }

    public static void chip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border,
            Object interaction, Object composer, int changed, int changed1, int defaults) {
        G.v0.a(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border,
                interaction, composer, changed, changed1, defaults);
    }
}
