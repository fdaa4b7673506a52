package app.map.overlay;

/**
 * The search chip over the map (label and icon), and the loading card.
 */
public abstract class MapComposables {
    public static final TimeRange CHIP_LABEL = new TimeRange(1890423361,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) ->
                    ScheduleContent.searchButton.invoke(null, composer, changed), false);
    public static final TimeRange CHIP_ICON = new TimeRange(-1202614946, ScreenLambda.searchIcon, false);
    /** The card shown while the shown feeds' timetables load. */
    public static final TimeRange PLACEHOLDER_CARD = new TimeRange(-1688478290,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                material.Texts.text("Wczytywanie rozk\u0142ad\u00f3w\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, (runtime.Composer) composer, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            }, false);
}
