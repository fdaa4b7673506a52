// Stand-in for the app theme's text styles local (theme.AppColors).
package theme;

public final class LocalAppColors {
    private static final AppColors APPCOLORS = new AppColors();
    public static final runtime.CompositionLocalKey key = new runtime.CompositionLocalKey(host -> APPCOLORS);

    private LocalAppColors() {
    }
}
