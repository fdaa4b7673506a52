// Stand-in for the theme mode state (0 follows the system, other values a chosen mode).
package theme;

public final class ThemeStore {
    public static final state.IntHolder themeMode = new state.IntHolder(0);

    private ThemeStore() {
    }
}
