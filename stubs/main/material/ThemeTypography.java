// Stand-in for the app theme's locals: typography (material.AppTypography) and colors (material.ThemeColors).
package material;

public final class ThemeTypography {
    public static final runtime.CompositionLocalKey LOCAL_TYPOGRAPHY = new runtime.CompositionLocalKey(host -> new AppTypography());
    public static final runtime.CompositionLocalKey local = new runtime.CompositionLocalKey(host -> new ThemeColors());

    private ThemeTypography() {
    }
}
