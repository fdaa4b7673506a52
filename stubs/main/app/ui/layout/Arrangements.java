// Stand-in for the UI toolkit's arrangements.
package app.ui.layout;

public final class Arrangements {
    public static final layout.ArrangementValue START = layout.ArrangementValue.START;
    /**
     * TOP reuses START; the toolkit's Top is a separate vertical arrangement.
     */
    public static final layout.ArrangementValue TOP = layout.ArrangementValue.START;
    public static final layout.ArrangementValue CENTER = layout.ArrangementValue.CENTER;

    private Arrangements() {
    }
}
