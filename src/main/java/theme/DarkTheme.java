package theme;

/** The screens' dark flag, as the journey layers read it (see settings.ThemeSettings). */
public final class DarkTheme {
    public static boolean isDark(runtime.Composer composer) {
        return settings.ThemeSettings.isDark(composer);
    }
}
