package app.map.overlay;

/**
 * The labels of the layer chips, each the matching ScreenLambda entry under its own key.
 */
public abstract class ChipLabels {
    public static final TimeRange showAllLabel = new TimeRange(-1360391110, ScreenLambda.vehiclesLabel, false);
    public static final TimeRange hasResultsLabel = new TimeRange(-1360386182, ScreenLambda.routesLabel, false);
    public static final TimeRange delayedLabel = new TimeRange(-1360381700, ScreenLambda.stopsLabel, false);
    public static final TimeRange alertsEnabledLabel = new TimeRange(-1360377343, ScreenLambda.bikesLabel, false);
    public static final TimeRange disruptionsEnabledLabel = new TimeRange(-1360372704, ScreenLambda.equipmentLabel, false);
    public static final TimeRange refreshedLabel = new TimeRange(-1360368226, ScreenLambda.nearbyLabel, false);
    public static final TimeRange alertsOnLabel = new TimeRange(-1360363619, ScreenLambda.gpsStatus, false);
}
