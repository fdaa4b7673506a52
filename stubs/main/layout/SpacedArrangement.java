// Stand-in for the UI toolkit's Arrangement.spacedBy under the name SpacedArrangement.
package layout;

public class SpacedArrangement extends layout.ArrangementValue {
    public SpacedArrangement(float spacing) {
        super(spacing);
    }
}
