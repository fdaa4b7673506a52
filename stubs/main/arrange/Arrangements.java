// Stand-in for the UI toolkit's arrangements.
package arrange;

public final class Arrangements {
    public static final layout.ArrangementValue START = layout.ArrangementValue.START;

    private Arrangements() {
    }
}
