// Stand-in for the app theme's text styles local (material.TextStyles).
package material;

public final class TextStyleLocals {
    public static final runtime.CompositionLocalKey localTextStyles = TextStylesLocal.LOCAL;

    private TextStyleLocals() {
    }
}
