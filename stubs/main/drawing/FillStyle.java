// Stand-in for the UI toolkit's Fill draw style.
package drawing;

public final class FillStyle extends DrawingStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
