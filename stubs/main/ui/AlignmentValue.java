// Stand-in for the UI toolkit's alignments (horizontal, vertical and two-dimensional): an Android gravity.
package ui;

import android.view.Gravity;

/**
 * Unlike the toolkit, one type here serves horizontal, vertical and two-dimensional alignment and
 * holds an Android gravity, where the toolkit's alignments hold bias fractions.
 */
public class AlignmentValue implements V.h_2, app.ui.core.VerticalAlignment, modifiers.AlignmentSpec,
        modifiers.HorizontalAlignment, modifiers.VerticalAlignment, BoxAlignment, HorizontalAlignment, VerticalAlignment,
        uikit.BoxAlign, uikit.VerticalAlign {
    public static final AlignmentValue START = new AlignmentValue(Gravity.START);
    public static final AlignmentValue TOP = new AlignmentValue(Gravity.TOP);
    public static final AlignmentValue BOTTOM = new AlignmentValue(Gravity.BOTTOM);
    public static final AlignmentValue CENTER_VERTICALLY = new AlignmentValue(Gravity.CENTER_VERTICAL);
    public static final AlignmentValue CENTER_HORIZONTALLY = new AlignmentValue(Gravity.CENTER_HORIZONTAL);
    public static final AlignmentValue TOP_START = new AlignmentValue(Gravity.TOP | Gravity.START);
    public static final AlignmentValue TOP_END = new AlignmentValue(Gravity.TOP | Gravity.END);
    public static final AlignmentValue TOP_CENTER = new AlignmentValue(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    public static final AlignmentValue CENTER = new AlignmentValue(Gravity.CENTER);
    public static final AlignmentValue CENTER_START = new AlignmentValue(Gravity.CENTER_VERTICAL | Gravity.START);
    public static final AlignmentValue CENTER_END = new AlignmentValue(Gravity.CENTER_VERTICAL | Gravity.END);

    public final int gravity;

    public AlignmentValue(int gravity) {
        this.gravity = gravity;
    }
}
