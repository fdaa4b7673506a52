package app.theme;

/** The screens' dark flag, as the category colours read it (see settings.ThemeSettings). */
public final class ThemeState {
    public static boolean usePrimaryPalette(Object composer) {
        return settings.ThemeSettings.isDark(composer);
    }
}
