/*
 * Draws the selected trip's card from its TripDetails. The heading shows the label and destination
 * in the category colour. Next comes a delay status when one is reported. Last come up to five
 * upcoming stops: each stop time is shifted by the delay and compared with the clock state, so
 * stops already passed drop off as the clock advances.
 */
package app.map.overlay;

import app.api.TripDetails;
import app.home.TransitColors;
import material.Texts;
import runtime.Composer;
import runtime.StateHolder;

/**
 * The selected trip's card: its line and end stop, how late it runs, and its next stops with their
 * times at the card's clock (delay included).
 */
public final class TripCardContent implements kotlin.jvm.functions.Function3 {
    public final TripDetails details;
    public final TripRef trip;
    public final boolean dark;
    public final StateHolder clock;

    public TripCardContent(TripDetails details, TripRef trip, boolean dark, StateHolder clock) {
        this.details = details;
        this.trip = trip;
        this.dark = dark;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        composer.startGroup(852959340);
        long lineColor = TransitColors.lookupColor(details.category, dark);
        Texts.text(details.label + "  \u2192 " + details.getDestination(), null, lineColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        Integer delay = details.delaySeconds;
        // Deviations under 60 s either way count as on schedule; without a report nothing is said.
        if (delay != null) {
            String status;
            if (delay >= 60) {
                // Minutes are truncated: a delay of 150 s shows as "Opóźnienie 2 min", and -90 s
                // shows as "Przed czasem 1 min".
                status = "Op\u00f3\u017anienie " + delay / 60 + " min";
            } else if (delay <= -60) {
                status = "Przed czasem " + -delay / 60 + " min";
            } else {
                status = "Zgodnie z rozk\u0142adem";
            }
            Texts.text(status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 131070);
        }
        // The clock state must hold a Number; it is read on each composition, so the list follows
        // it.
        double now = ((Number) clock.getValue()).doubleValue();
        // Without a report the shift is 0, so the stop times are shown as scheduled.
        int shift = delay != null ? delay : 0;
        int shown = 0;
        // The loop runs over stopNames and stops after 5 shown stops, so stopTimes must be at
        // least as long as stopNames.
        for (int i = 0; i < details.stopNames.length && shown < 5; i++) {
            // Example: a scheduled time of 36000 with a 120 s delay gives 36120; with the clock at
            // 36100, the stop is shown.
            double at = details.stopTimes[i] + shift;
            if (at < now) {
                continue;
            }
            Texts.text(JourneyFeatures.formatClock(at) + "  " + details.stopNames[i], null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            shown++;
        }
        composer.end(false);
        return kotlin.Unit.INSTANCE;
    }
}
