package app.settings;

/** The theme mode as the theme chooser reads it (see settings.ThemeSettings). */
public final class ThemeSettings {
    public static final ThemeSettings instance = new ThemeSettings();

    public int mode() {
        return settings.ThemeSettings.themeMode.getIntValue();
    }
}
