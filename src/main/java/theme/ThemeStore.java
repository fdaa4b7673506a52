package theme;

import state.IntHolder;

/** The theme mode under the name the theme chooser writes (the same state as settings.ThemeSettings). */
public final class ThemeStore {
    public static final IntHolder themeMode = settings.ThemeSettings.themeMode;
}
