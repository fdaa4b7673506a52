// Stand-in for the app theme's text styles local (app.ui.AppColors).
package app.ui;

public final class LocalAppColors {
    public static final runtime.CompositionLocalKey LOCAL_COLORS = new runtime.CompositionLocalKey(host -> new AppColors());

    private LocalAppColors() {
    }
}
