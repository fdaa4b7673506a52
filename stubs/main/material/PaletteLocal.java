// Stand-in for the app theme's palette local.
package material;

public final class PaletteLocal {
    private static final Palette PALETTE_LIGHT = new Palette(false);
    private static final Palette PALETTE_DARK = new Palette(true);
    public static final runtime.CompositionLocalKey LOCAL = new runtime.CompositionLocalKey(
            host -> theme.DarkTheme.isDark(host) ? PALETTE_DARK : PALETTE_LIGHT);

    private PaletteLocal() {
    }
}
