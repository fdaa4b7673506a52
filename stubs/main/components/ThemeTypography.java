// Stand-in for the app theme's colors local (components.ThemeColors).
package components;

public final class ThemeTypography {
    public static final runtime.CompositionLocalKey key = new runtime.CompositionLocalKey(host -> new ThemeColors());

    private ThemeTypography() {
    }
}
