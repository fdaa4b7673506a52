package theme;

/** The screens' dark flag, as the journey layers read it (see settings.ThemeSettings). */
public final class DarkTheme {
    public static boolean isDark(Object composer) {
        return settings.ThemeSettings.isDark(composer);
    }

    // As the toolkit's theme locals read it, from the host view (null before there is one).
    public static boolean isDark(android.view.View host) {
        return host == null ? settings.ThemeSettings.themeMode.getIntValue() == 2
                : settings.ThemeSettings.isDark(host.getContext());
    }
}
