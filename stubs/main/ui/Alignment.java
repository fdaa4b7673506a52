// Stand-in for the UI toolkit's alignments.
package ui;

/**
 * All constants share one type, unlike the toolkit's separate horizontal and vertical types.
 */
public final class Alignment {
    public static final ui.AlignmentValue start = ui.AlignmentValue.START;
    public static final ui.AlignmentValue CenterHorizontally = ui.AlignmentValue.CENTER_HORIZONTALLY;
    public static final ui.AlignmentValue CenterVertically = ui.AlignmentValue.CENTER_VERTICALLY;
    public static final ui.AlignmentValue centerVertically = ui.AlignmentValue.CENTER_VERTICALLY;
    public static final ui.AlignmentValue bottom = ui.AlignmentValue.BOTTOM;
    public static final ui.AlignmentValue n = ui.AlignmentValue.TOP;
    public static final ui.AlignmentValue m = ui.AlignmentValue.CENTER_VERTICALLY;

    private Alignment() {
    }
}
