// Stand-in for the app theme's text styles local (material.TextStyles).
package material;

public final class TextStylesLocal {
    public static final runtime.CompositionLocalKey LOCAL = new runtime.CompositionLocalKey(host -> new TextStyles());

    private TextStylesLocal() {
    }
}
