// Stand-in for the UI toolkit's isSystemInDarkTheme.
package settings;

public final class ThemeState {
    private ThemeState() {
    }

    public static boolean isDark(Object composer) {
        return theme.DarkTheme.isDark(composer);
    }
}
