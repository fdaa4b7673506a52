// Stand-in for the app theme's locals: typography (material.AppTypography) and colors (material.ThemeColors).
package material;

/**
 * Its locals hand out shared instances, and the colors local picks the dark or light one per host.
 */
public final class ThemeTypography {
    private static final AppTypography TYPOGRAPHY = new AppTypography();
    private static final ThemeColors THEMECOLORS_LIGHT = new ThemeColors(false);
    private static final ThemeColors THEMECOLORS_DARK = new ThemeColors(true);
    public static final runtime.CompositionLocalKey LOCAL_TYPOGRAPHY = new runtime.CompositionLocalKey(host -> TYPOGRAPHY);
    public static final runtime.CompositionLocalKey local = new runtime.CompositionLocalKey(
            host -> theme.DarkTheme.isDark(host) ? THEMECOLORS_DARK : THEMECOLORS_LIGHT);

    private ThemeTypography() {
    }
}
