// Stand-in for the theme helper: the day palette is used unless the system is in dark theme.
package app.theme;

public final class ThemeState {
    private ThemeState() {
    }

    public static boolean usePrimaryPalette(Object composer) {
        return !theme.DarkTheme.isDark(composer);
    }
}
