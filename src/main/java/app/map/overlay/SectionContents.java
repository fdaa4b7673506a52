package app.map.overlay;

/**
 * The time-travel card of the map tab: clock, slider, "Teraz" and the day chips.
 */
public abstract class SectionContents {
    public static final TimeRange travelTime = new TimeRange(1934513377,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                material.Cards.card(null, null, null, null, null, ScheduleContent.departureCard, composer, 196608, 28);
                return kotlin.Unit.INSTANCE;
            }, false);
}
