// Stand-in for the UI toolkit's alignments.
package app.ui.core;

public final class Alignments {
    public static final ui.AlignmentValue CENTER_VERTICALLY = ui.AlignmentValue.CENTER_VERTICALLY;
    public static final ui.AlignmentValue START = ui.AlignmentValue.START;
    public static final ui.AlignmentValue TOP = ui.AlignmentValue.TOP;

    private Alignments() {
    }
}
