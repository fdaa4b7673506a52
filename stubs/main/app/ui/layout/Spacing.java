// Stand-in for the UI toolkit's Arrangement.spacedBy under the name Spacing.
package app.ui.layout;

public class Spacing extends layout.ArrangementValue {
    public Spacing(float spacing) {
        super(spacing);
    }
}
