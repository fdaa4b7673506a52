// Stand-in for the app theme's text styles local (material.AppColors).
package material;

public final class LocalAppColors {
    public static final runtime.CompositionLocalKey local = new runtime.CompositionLocalKey(host -> new AppColors());

    private LocalAppColors() {
    }
}
