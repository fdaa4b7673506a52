// Stand-in for the UI toolkit's arrangements.
package app.layout;

public final class Arrangement {
    public static final layout.ArrangementValue Top = layout.ArrangementValue.START;

    private Arrangement() {
    }
}
