/*
 * Composes the body of a trip card: a bold line with the departure and arrival clocks and the
 * duration, one chip for each of the trip's tags, the leg bar, and, when the trip has a fare, its
 * price in the price colour. The scope argument is never read. Composition is skipped when the
 * flags show nothing changed and the composer allows skipping.
 */
package screens;

import app.alerts.RouteDetailsKt;
import app.alerts.RouteFormatKt;
import app.api.Trip;
import material.Palette;
import material.Texts;

/**
 * The inside of a trip's card: departure and arrival with the duration, the trip's tags, the leg
 * bar and the price.
 */
public final class JourneyCardContent implements kotlin.jvm.functions.Function3 {
    public final Trip journey;
    public final int arity;
    public final Palette palette;

    public JourneyCardContent(Trip journey, int arity, Palette palette) {
        this.journey = journey;
        this.arity = arity;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        core.UiComposer composer = (core.UiComposer) composerObj;
        // Flag bits 0x11 equal to 16 on a composer that may skip mean no input changed, so the
        // earlier output is kept.
        if ((((Number) changedObj).intValue() & 0x11) == 16 && composer.isSkipping()) {
            composer.skipGroup();
            return kotlin.Unit.INSTANCE;
        }
        Trip journey = this.journey;
        // Departure and arrival are in seconds; e.g. times 3000 s apart round to 50 minutes for
        // formatDuration.
        int minutes = (int) Math.round((journey.getArrival() - journey.getDeparture()) / 60);
        String times = RouteFormatKt.formatClock(journey.getDeparture()) + " – "
                + RouteFormatKt.formatClock(journey.getArrival()) + "  ·  " + RouteFormatKt.formatDuration(minutes, 0);
        Texts.text(times, null, 0L, units.Dimens.sp(16), null, fonts.Weight.BOLD, null, 0L, null, null,
                0L, 0, false, 1, 0, null, null, composer, 0, 0, 131034);
        // one chip per tag RouteSearch gave the trip (fast, fewest, cheap, walk, early)
        for (String tag : journey.tags) {
            // A tag with no entry in the label table is shown as the raw tag.
            String label = RouteFormatKt.getTagLabels().get(tag);
            RouteDetailsKt.NoteChip(label != null ? label : tag, composer, 0);
        }
        RouteDetailsKt.JourneyBar(journey, composer, 0);
        if (journey.fare != null) {
            // A fare that is not open gets the prefix "od "; e.g. start 4.6 and end 5.2 reads "od
            // 4,60–5,20 zł", and equal ends read "od 4,60 zł".
            String price = (journey.fare.open ? "" : "od ")
                    + money.Prices.formatRange(journey.fare.start, journey.fare.end);
            Texts.text(price, null, RouteDetailsKt.priceColor(composer), units.Dimens.sp(13), null, null, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 131066);
        }
        return kotlin.Unit.INSTANCE;
    }
}
