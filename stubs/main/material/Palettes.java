// Stand-in for the app theme's palette local and contentColorFor.
package material;

public final class Palettes {
    public static final runtime.CompositionLocalKey LOCAL_PALETTE = PaletteLocal.LOCAL;

    private Palettes() {
    }

    /** The content color that reads on a container color: dark on light, white on dark. */
    public static long contentFor(long container, Object composer) {
        int c = ui.ViewKit.argb(container);
        double lum = 0.299 * ((c >> 16) & 0xff) + 0.587 * ((c >> 8) & 0xff) + 0.114 * (c & 0xff);
        return ui.ViewKit.color(lum > 150 ? 0xFF1B1B1FL : 0xFFFFFFFFL);
    }
}
