package app.alerts;

import pl.telvivia.app.data.Place;

/** Parts of the timeline rows: the empty rail slot over the drawn rail, and the finish row's body. */
public final class TimelineParts {
    public static final functions.Slot EMPTY_RAIL = (scope, composer, changed) -> {
    };

    // Under the arrival header: where the destination lies (the place's details), when known.
    public static final blocks.Block FINISH = (composer, changed) -> {
        Place destination = RouteController.getDestinationPlace();
        if (destination != null && destination.sub.length() > 0) {
            material.Texts.text(destination.sub, null, 0L, units.Dimens.sp(12), null, null, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, null, composer, 0, 0, 131066);
        }
    };

    private TimelineParts() {
    }
}
