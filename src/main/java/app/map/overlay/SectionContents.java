package app.map.overlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.Cards;

/**
 * The time-travel card of the map tab: clock, slider, "Teraz" and the day chips.
 */
public abstract class SectionContents {
    public static final TimeRange travelTime = new TimeRange(1934513377, (Function2<Object, Object, Object>) (composer, changed) -> {
        Cards.card(null, null, null, null, null, ScheduleContent.departureCard, composer, 196608, 28);
        return Unit.INSTANCE;
    }, false);
}
