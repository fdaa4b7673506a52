// Stand-in for the app theme's text styles local (material.AppColors).
package material;

public final class LocalAppColors {
    private static final AppColors APPCOLORS_LIGHT = new AppColors(false);
    private static final AppColors APPCOLORS_DARK = new AppColors(true);
    public static final runtime.CompositionLocalKey local = new runtime.CompositionLocalKey(
            host -> theme.DarkTheme.isDark(host) ? APPCOLORS_DARK : APPCOLORS_LIGHT);

    private LocalAppColors() {
    }
}
