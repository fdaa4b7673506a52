// Stand-in for the UI toolkit's arrangements (minified name).
package s;

public final class j {
    public static final layout.ArrangementValue a = layout.ArrangementValue.START;
    public static final layout.ArrangementValue c = layout.ArrangementValue.START;

    private j() {
    }
}
