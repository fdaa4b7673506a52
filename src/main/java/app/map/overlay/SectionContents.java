package app.map.overlay;

/**
 * The time-travel card of the map tab: its header (the day and time shown, or "Teraz"), then the
 * clock, slider, "Teraz" and the day chips.
 */
public abstract class SectionContents {
    /** A section calls its content with (composer, changed): the card's body gets no card scope. */
    public static final TimeRange travelTime = new TimeRange(1934513377,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                ScreenLambda.arrivalTime.f(composer, changed);
                return ScheduleContent.departureCard.invoke(null, composer, changed);
            }, false);
}
