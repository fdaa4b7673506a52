// Stand-in for the app theme's text styles local (app.ui.AppColors).
package app.ui;

public final class LocalAppColors {
    private static final AppColors APPCOLORS = new AppColors();
    public static final runtime.CompositionLocalKey LOCAL_COLORS = new runtime.CompositionLocalKey(host -> APPCOLORS);

    private LocalAppColors() {
    }
}
