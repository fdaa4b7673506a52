// Stand-in for the UI toolkit's TextDecoration.
package decor;

public final class Decorations {
    public static final Object STRIKE = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG;

    private Decorations() {
    }
}
