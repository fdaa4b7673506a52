/*
 * Draws the header of the finish row in a trip's timeline: the arrival clock time, then the
 * destination's name from RouteController in semi-bold text on one line. When no destination place
 * is set, the fixed name "Cel" is shown instead.
 */
package screens;

import app.alerts.RouteController;
import app.alerts.RouteDetailsKt;
import app.api.Trip;
import material.Texts;
import pl.telvivia.app.data.Place;

/** The header of the timeline's finish row: the arrival time and the destination's name. */
public final class ArrivalHeader implements kotlin.jvm.functions.Function2 {
    public final int arity;
    public final Trip journey;

    public ArrivalHeader(int arity, Trip journey) {
        this.arity = arity;
        this.journey = journey;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        core.UiComposer composer = (core.UiComposer) composerObj;
        // Changed bits equal to 2 with a composer that may skip mean the inputs are unchanged, so
        // the group is skipped and the earlier output is kept.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipGroup();
            return kotlin.Unit.INSTANCE;
        }
        // The true flag and the flags value 48 are passed to ClockTime as they are.
        RouteDetailsKt.ClockTime(journey.getArrival(), true, composer, 48);
        Place destination = RouteController.getDestinationPlace();
        String name = destination != null ? destination.name : "Cel";
        Texts.text(name, null, 0L, units.Dimens.sp(14), null, fonts.Weight.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                null, composer, 0, 0, 131034);
        return kotlin.Unit.INSTANCE;
    }
}
