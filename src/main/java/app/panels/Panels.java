package app.panels;

import app.map.overlay.TransitScreens;

/** The home screen's panels under the names its restart lambdas call: the map panel and the options (settings). */
public final class Panels {
    public static void showPanel(int changed, J.p_2 composer) {
        TransitScreens.showTransitScreen(changed, composer);
    }

    public static void showOptions(int changed, J.p_2 composer) {
        composer.startGroup(1410716330);
        app.transit.ui.TransitIcons.SettingsScreen();
        composer.end(false);
    }
}
