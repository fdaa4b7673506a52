// Stand-in for the app theme's palette local.
package material;

public final class PaletteLocal {
    public static final runtime.CompositionLocalKey LOCAL = new runtime.CompositionLocalKey(host -> new Palette());

    private PaletteLocal() {
    }
}
