// Stand-in for the UI toolkit's arrangements.
package layout;

public final class Arrangements {
    public static final layout.ArrangementValue START = layout.ArrangementValue.START;
    public static final layout.ArrangementValue start = layout.ArrangementValue.START;
    public static final layout.ArrangementValue top = layout.ArrangementValue.START;
    /**
     * Carries the same values as START, so children pack at the start instead of spreading the
     * free space between them as the toolkit's SpaceBetween does.
     */
    public static final layout.ArrangementValue spaceBetween = layout.ArrangementValue.SPACE_BETWEEN;
    public static final layout.ArrangementValue TOP = layout.ArrangementValue.START;
    public static final layout.ArrangementValue CENTER = layout.ArrangementValue.CENTER;

    private Arrangements() {
    }
}
