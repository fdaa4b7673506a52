// Stand-in for the app theme's colors local (app.material.ThemeColors).
package app.material;

public final class ThemeLocals {
    public static final runtime.CompositionLocalKey colors = new runtime.CompositionLocalKey(host -> new ThemeColors());

    private ThemeLocals() {
    }
}
