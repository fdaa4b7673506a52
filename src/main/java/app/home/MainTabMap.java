/*
 * Builds, once, a table from each MainTab ordinal to a case number: Route 1, Map 2, Stats 3.
 */
package app.home;

public abstract class MainTabMap {
    public static final int[] $SwitchMap$app$home$MainTab;

    static {
        int[] mapping = new int[MainTab.values().length];
        // If a constant is missing at run time, NoSuchFieldError is ignored and that slot stays 0.
        try {
            mapping[MainTab.Route.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MainTab.Map.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MainTab.Stats.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$home$MainTab = mapping;
    }
}
