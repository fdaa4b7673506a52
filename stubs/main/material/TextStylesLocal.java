// Stand-in for the app theme's text styles local (material.TextStyles).
package material;

public final class TextStylesLocal {
    private static final TextStyles TEXTSTYLES = new TextStyles();
    public static final runtime.CompositionLocalKey LOCAL = new runtime.CompositionLocalKey(host -> TEXTSTYLES);

    private TextStylesLocal() {
    }
}
