// Stand-in for the UI toolkit's alignments.
package app.ui;

public final class Alignment {
    public static final ui.AlignmentValue center = ui.AlignmentValue.CENTER;
    public static final ui.AlignmentValue topStart = ui.AlignmentValue.TOP_START;
    public static final ui.AlignmentValue topEnd = ui.AlignmentValue.TOP_END;
    public static final ui.AlignmentValue centerVertically = ui.AlignmentValue.CENTER_VERTICALLY;
    public static final ui.AlignmentValue start = ui.AlignmentValue.START;

    private Alignment() {
    }
}
