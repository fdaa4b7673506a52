// Stand-in for the UI toolkit's arrangements.
package layout;

public final class Arrangement {
    public static final layout.ArrangementValue start = layout.ArrangementValue.START;
    public static final layout.ArrangementValue Start = layout.ArrangementValue.START;
    /**
     * Top shares Start's value here, unlike the toolkit's separate Top and Start objects.
     */
    public static final layout.ArrangementValue Top = layout.ArrangementValue.START;
    public static final layout.ArrangementValue top = layout.ArrangementValue.START;
    public static final layout.ArrangementValue a = layout.ArrangementValue.START;

    private Arrangement() {
    }
}
