// Stand-in for the UI toolkit's FilterChip.
package material;

public final class Chips {
    private Chips() {
    }

    public static void filterChip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
            Object leadingIcon, Object trailingIcon, Object shape, Object colors, Object elevation, Object border,
            Object interaction, Object composer, int changed, int changed1, int defaults) {
        G.v0.a(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border,
                interaction, composer, changed, changed1, defaults);
    }
}
