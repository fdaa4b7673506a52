// Stand-in for the UI toolkit's isSystemInDarkTheme.
package app.theme;

public final class DarkThemeKt {
    private DarkThemeKt() {
    }

    public static boolean isDarkTheme(Object composer) {
        return theme.DarkTheme.isDark(composer);
    }
}
