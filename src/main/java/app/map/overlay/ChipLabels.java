/*
 * Holds seven chip labels as static TimeRange constants, created once when the class loads, each
 * from its own fixed integer key, one ScreenLambda label entry and false.
 */
package app.map.overlay;

/**
 * The labels of the layer chips, each the matching ScreenLambda entry under its own key.
 */
public abstract class ChipLabels {
    /**
     * Field and entry names differ in two places: showAllLabel wraps vehiclesLabel and, below,
     * disruptionsEnabledLabel wraps delaysLabel.
     */
    public static final TimeRange showAllLabel = new TimeRange(-1360391110, ScreenLambda.vehiclesLabel, false);
    public static final TimeRange routesLabel = new TimeRange(-1360386182, ScreenLambda.routesLabel, false);
    public static final TimeRange stopsLabel = new TimeRange(-1360381700, ScreenLambda.stopsLabel, false);
    public static final TimeRange bikesLabel = new TimeRange(-1360377343, ScreenLambda.bikesLabel, false);
    public static final TimeRange disruptionsEnabledLabel = new TimeRange(-1360372704, ScreenLambda.delaysLabel, false);
    public static final TimeRange heatmapLabel = new TimeRange(-1360368226, ScreenLambda.heatmapLabel, false);
    public static final TimeRange liveLabel = new TimeRange(-1360363619, ScreenLambda.liveLabel, false);
}
