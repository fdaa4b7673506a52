package settings;

/** The screens' dark flag, as the map screens read it (see ThemeSettings). */
public final class ThemeState {
    public static boolean isDark(Object composer) {
        return ThemeSettings.isDark(composer);
    }
}
