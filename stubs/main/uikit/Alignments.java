// Stand-in for the UI toolkit's alignments.
package uikit;

public final class Alignments {
    public static final ui.AlignmentValue TOP = ui.AlignmentValue.TOP;
    public static final ui.AlignmentValue CENTER_VERTICALLY = ui.AlignmentValue.CENTER_VERTICALLY;
    public static final ui.AlignmentValue START = ui.AlignmentValue.START;
    public static final ui.AlignmentValue CENTER = ui.AlignmentValue.CENTER;
    public static final ui.AlignmentValue TOP_START = ui.AlignmentValue.TOP_START;

    private Alignments() {
    }
}
