// Stand-in for the UI toolkit's isSystemInDarkTheme, after the app's theme mode (0 system, 1 light, 2 dark).
package theme;

public final class DarkTheme {
    private DarkTheme() {
    }

    /** True in dark mode, or in system mode when the host's configuration is in night mode. */
    public static boolean isDark(Object composer) {
        int mode = ThemeStore.themeMode.getIntValue();
        if (mode == 1 || mode == 2) {
            return mode == 2;
        }
        runtime.Composer c = ui.ViewKit.composer(composer);
        return isDark(c == null ? null : c.hostView());
    }

    /** True in dark mode, or in system mode when the host view's configuration is in night mode. */
    public static boolean isDark(android.view.View host) {
        int mode = ThemeStore.themeMode.getIntValue();
        if (mode == 1 || mode == 2) {
            return mode == 2;
        }
        if (host == null) {
            return false;
        }
        int night = host.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
