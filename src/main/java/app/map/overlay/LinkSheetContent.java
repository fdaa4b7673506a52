/*
 * Draws the alerts sheet as a run of text lines inside one composer group. Both lists come from
 * TransitData at each call, so the sheet shows what they hold when it is recomposed.
 */
package app.map.overlay;

import java.util.ArrayList;

import material.Texts;
import pl.telvivia.app.data.CityAlert;
import pl.telvivia.app.data.RailDisruption;
import runtime.Composer;

/** The alerts sheet: every city alert of the shown feeds (header and description), then the rail disruptions. */
public final class LinkSheetContent implements kotlin.jvm.functions.Function3 {
    public final Object linkHandler;
    public final int kind;

    public LinkSheetContent(Object linkHandler, int kind) {
        this.linkHandler = linkHandler;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // The group opened here is closed by end(false) at the bottom, and the two calls must stay
        // paired.
        composer.startGroup(-13111916);
        // This heading is drawn even when there are no city alerts.
        text("Utrudnienia", composer);
        for (CityAlert alert : (ArrayList<CityAlert>) TransitData.collectCityAlerts()) {
            text(alert.header, composer);
            // A description is drawn only when it is present and non-empty, so an alert takes
            // either one line or two.
            if (alert.desc != null && !alert.desc.isEmpty()) {
                text(alert.desc, composer);
            }
        }
        ArrayList<RailDisruption> disruptions = TransitData.collectDisruptions();
        // Unlike the city alerts heading, the rail heading appears only when there is at least one
        // disruption.
        if (!disruptions.isEmpty()) {
            text("PKP PLK \u2013 utrudnienia na torach", composer);
            for (RailDisruption disruption : disruptions) {
                text(disruption.message, composer);
            }
        }
        composer.end(false);
        return kotlin.Unit.INSTANCE;
    }

    private static void text(String s, Composer composer) {
        Texts.text(s, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
    }
}
