package app.theme;

/** The screens' dark flag, as the stats screen reads it (see settings.ThemeSettings). */
public final class DarkThemeKt {
    public static boolean isDarkTheme(Object composer) {
        return settings.ThemeSettings.isDark(composer);
    }
}
