package app.map.overlay;

/**
 * Shared pieces of the map's sheets and cards: the alerts list's headings, the time card's buttons
 * and chips, the legend button, the search field's placeholder and the vehicle card's close button.
 */
public abstract class SheetComposables {
    public static final TimeRange disruptionsTitle = new TimeRange(-1250453114, ScheduleContent.disruptionsTitle, false);
    public static final TimeRange plkDisruptionsTitle = new TimeRange(-1913602521, ScheduleContent.plkDisruptionsTitle, false);
    public static final TimeRange spacerAfterTitle = new TimeRange(1612232520, ScheduleContent.spacerAfterTitle, false);
    public static final TimeRange buttonContent = new TimeRange(-2133478171, ScheduleContent.nowButton, false);
    public static final TimeRange legendButtonContent = new TimeRange(-2133478170, ScheduleContent.legendButton, false);
    public static final TimeRange todayLabel = new TimeRange(1446358502, ScreenLambda.todayLabel, false);
    public static final TimeRange otherDayLabel = new TimeRange(-1386812099, ScreenLambda.tomorrowLabel, false);
    public static final TimeRange noResultsItem = new TimeRange(1071573032, ScheduleContent.noResultsNote, false);
    public static final TimeRange trailingItem = new TimeRange(-1761567559, ScheduleContent.emptyLeading, false);
    public static final TimeRange iconButtonContent = new TimeRange(1729012406, ScreenLambda.closeButton, false);
    public static final TimeRange searchPlaceholder = new TimeRange(-594127917, ScreenLambda.lineOrStopLabel, false);
}
