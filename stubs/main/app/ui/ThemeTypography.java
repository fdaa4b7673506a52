// Stand-in for the app theme's colors local (app.ui.ThemeColors).
package app.ui;

public final class ThemeTypography {
    public static final runtime.CompositionLocalKey LOCAL_COLORS = new runtime.CompositionLocalKey(host -> new ThemeColors());

    private ThemeTypography() {
    }
}
