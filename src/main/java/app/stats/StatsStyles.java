/*
 * Wraps each StatsListItems singleton in an R.a_2 with its own fixed integer key and a false flag,
 * giving one shared static holder per list-item variant.
 */
package app.stats;

/**
 * Lambdy composable z treścią elementów listy statystyk ({@link StatsListItems}).
 */
public abstract class StatsStyles {
    public static final R.a_2 statsTitleStyle =
            new R.a_2(-1048259086, StatsListItems.title, false);

    public static final R.a_2 statsHintStyle =
            new R.a_2(1906521485, StatsListItems.hint, false);

    public static final R.a_2 statsFiguresLoadingStyle =
            new R.a_2(1510040808, StatsListItems.figuresLoading, false);

    public static final R.a_2 statsTopLinesHeaderStyle =
            new R.a_2(7188201, StatsListItems.topLinesHeader, false);

    public static final R.a_2 statsTimetablesHeaderStyle =
            new R.a_2(1931716713, StatsListItems.timetablesHeader, false);

    /**
     * Holds the loadingBlock variant, the one reached through the default branch of
     * StatsListItems.invoke.
     */
    public static final R.a_2 statsLoadingStyle =
            new R.a_2(-1434009333, StatsListItems.loadingBlock, false);
}
