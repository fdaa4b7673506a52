package app.common;

import app.update.UiState;

import kotlin.Unit;

/** The home screen's update banner and settings screen under the names the sheet calls. */
public final class TransitIcons {
    // The banner over the sheet while an update is available; a tap runs onOpen (opens the settings).
    public static void renderState(UiState state, Object onOpen, J.p_2 composer, int changed) {
        composer.startGroup(-1316406237);
        app.transit.ui.TransitIcons.StatusBanner(state, () -> {
            R.a_2.call(onOpen);
            return Unit.INSTANCE;
        });
        composer.end(false);
    }

    public static void showIcons(int changed, J.p_2 composer) {
        composer.startGroup(1410716330);
        app.transit.ui.TransitIcons.SettingsScreen();
        composer.end(false);
    }
}
