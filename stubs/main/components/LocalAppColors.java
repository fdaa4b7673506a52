// Stand-in for the app theme's text styles local (components.AppColors).
package components;

public final class LocalAppColors {
    public static final runtime.CompositionLocalKey key = new runtime.CompositionLocalKey(host -> new AppColors());

    private LocalAppColors() {
    }
}
