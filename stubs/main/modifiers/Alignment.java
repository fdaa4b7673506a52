// Stand-in for the UI toolkit's alignments.
package modifiers;

public final class Alignment {
    public static final ui.AlignmentValue top = ui.AlignmentValue.TOP;
    public static final ui.AlignmentValue start = ui.AlignmentValue.START;

    private Alignment() {
    }
}
