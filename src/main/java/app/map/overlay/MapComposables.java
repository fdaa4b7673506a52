package app.map.overlay;

/**
 * The search chip over the map (label and icon).
 */
public abstract class MapComposables {
    public static final TimeRange CHIP_LABEL = new TimeRange(1890423361, ScheduleContent.searchButton, false);
    public static final TimeRange CHIP_ICON = new TimeRange(-1202614946, ScreenLambda.searchIcon, false);
}
