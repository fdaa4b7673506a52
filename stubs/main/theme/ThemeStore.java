// Stand-in for the theme mode state: 0 follows the system, 1 light, 2 dark.
package theme;

public final class ThemeStore {
    public static final state.IntHolder themeMode = new state.IntHolder(0);

    private ThemeStore() {
    }
}
