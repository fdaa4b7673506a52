// Stand-in for the app theme's colors local (theme.ThemeColors).
package theme;

public final class ThemeTypography {
    private static final ThemeColors THEMECOLORS_LIGHT = new ThemeColors(false);
    private static final ThemeColors THEMECOLORS_DARK = new ThemeColors(true);
    public static final runtime.CompositionLocalKey key = new runtime.CompositionLocalKey(
            host -> theme.DarkTheme.isDark(host) ? THEMECOLORS_DARK : THEMECOLORS_LIGHT);

    private ThemeTypography() {
    }
}
