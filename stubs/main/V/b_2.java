// Stand-in for the UI toolkit's alignments (minified name).
package V;

/**
 * Gives all five alignments one shared value type, where the toolkit types them as horizontal,
 * vertical or two-axis alignments.
 */
public final class b_2 {
    public static final ui.AlignmentValue p = ui.AlignmentValue.START;
    public static final ui.AlignmentValue n = ui.AlignmentValue.TOP;
    public static final ui.AlignmentValue m = ui.AlignmentValue.CENTER_VERTICALLY;
    public static final ui.AlignmentValue h = ui.AlignmentValue.TOP_START;
    public static final ui.AlignmentValue d = ui.AlignmentValue.CENTER;

    private b_2() {
    }
}
