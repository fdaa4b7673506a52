// Stand-in for the UI toolkit's arrangements.
package layout;

public final class ArrangementDefaults {
    public static final layout.ArrangementValue Top = layout.ArrangementValue.START;

    private ArrangementDefaults() {
    }
}
