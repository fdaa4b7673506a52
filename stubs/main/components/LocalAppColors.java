// Stand-in for the app theme's text styles local (components.AppColors).
package components;

public final class LocalAppColors {
    private static final AppColors APPCOLORS = new AppColors();
    public static final runtime.CompositionLocalKey key = new runtime.CompositionLocalKey(host -> APPCOLORS);

    private LocalAppColors() {
    }
}
