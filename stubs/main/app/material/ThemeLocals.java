// Stand-in for the app theme's colors local (app.material.ThemeColors).
package app.material;

public final class ThemeLocals {
    private static final ThemeColors THEMECOLORS_LIGHT = new ThemeColors(false);
    private static final ThemeColors THEMECOLORS_DARK = new ThemeColors(true);
    public static final runtime.CompositionLocalKey colors = new runtime.CompositionLocalKey(
            host -> theme.DarkTheme.isDark(host) ? THEMECOLORS_DARK : THEMECOLORS_LIGHT);

    private ThemeLocals() {
    }
}
