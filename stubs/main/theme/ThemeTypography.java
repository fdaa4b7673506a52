// Stand-in for the app theme's colors local (theme.ThemeColors).
package theme;

public final class ThemeTypography {
    public static final runtime.CompositionLocalKey key = new runtime.CompositionLocalKey(host -> new ThemeColors());

    private ThemeTypography() {
    }
}
