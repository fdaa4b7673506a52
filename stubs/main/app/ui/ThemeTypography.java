// Stand-in for the app theme's colors local (app.ui.ThemeColors).
package app.ui;

public final class ThemeTypography {
    private static final ThemeColors THEMECOLORS_LIGHT = new ThemeColors(false);
    private static final ThemeColors THEMECOLORS_DARK = new ThemeColors(true);
    public static final runtime.CompositionLocalKey LOCAL_COLORS = new runtime.CompositionLocalKey(
            host -> theme.DarkTheme.isDark(host) ? THEMECOLORS_DARK : THEMECOLORS_LIGHT);

    private ThemeTypography() {
    }
}
