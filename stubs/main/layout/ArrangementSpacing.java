// Stand-in for the UI toolkit's Arrangement.spacedBy under the name ArrangementSpacing.
package layout;

public class ArrangementSpacing extends layout.ArrangementValue {
    public ArrangementSpacing(float spacing) {
        super(spacing);
    }
}
