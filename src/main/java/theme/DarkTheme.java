package theme;

/** The screens' dark flag, as the journey layers read it (see settings.ThemeSettings). */
public final class DarkTheme {
    public static boolean isDark(Object composer) {
        return settings.ThemeSettings.isDark(composer);
    }
}
