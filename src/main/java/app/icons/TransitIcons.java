package app.icons;

/** The settings screen under the name the settings sheet calls. */
public final class TransitIcons {
    public static void content(int changed, app.runtime.Composer composer) {
        composer.startGroup(1410716330);
        app.transit.ui.TransitIcons.SettingsScreen();
        composer.end(false);
    }
}
