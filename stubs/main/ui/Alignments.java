// Stand-in for the UI toolkit's alignments.
package ui;

/**
 * All share one type, so start also fits where a two-dimensional alignment like center is taken.
 */
public final class Alignments {
    public static final ui.AlignmentValue start = ui.AlignmentValue.START;
    public static final ui.AlignmentValue Start = ui.AlignmentValue.START;
    public static final ui.AlignmentValue START = ui.AlignmentValue.START;
    public static final ui.AlignmentValue CENTER_VERTICALLY = ui.AlignmentValue.CENTER_VERTICALLY;
    public static final ui.AlignmentValue TOP_START = ui.AlignmentValue.TOP_START;
    public static final ui.AlignmentValue TOP_END = ui.AlignmentValue.TOP_END;
    public static final ui.AlignmentValue TOP_CENTER = ui.AlignmentValue.TOP_CENTER;
    public static final ui.AlignmentValue center = ui.AlignmentValue.CENTER;
    public static final ui.AlignmentValue centerVertically = ui.AlignmentValue.CENTER_VERTICALLY;
    public static final ui.AlignmentValue centerStart = ui.AlignmentValue.CENTER_START;
    public static final ui.AlignmentValue centerEnd = ui.AlignmentValue.CENTER_END;
    public static final ui.AlignmentValue top = ui.AlignmentValue.TOP;

    private Alignments() {
    }
}
