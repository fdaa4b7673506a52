package app.map.overlay;

/**
 * The time-travel card of the map tab: clock, slider, "Teraz" and the day chips.
 */
public abstract class SectionContents {
    public static final TimeRange travelTime = new TimeRange(1934513377, ScheduleContent.departureCard, false);
}
