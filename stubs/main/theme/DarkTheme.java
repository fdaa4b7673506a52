// Stand-in for the UI toolkit's isSystemInDarkTheme.
package theme;

public final class DarkTheme {
    private DarkTheme() {
    }

    /** True when the host's configuration is in night mode. */
    public static boolean isDark(Object composer) {
        runtime.Composer c = ui.ViewKit.composer(composer);
        android.view.View host = c == null ? null : c.hostView();
        if (host == null) {
            return false;
        }
        int night = host.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK;
        return night == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
