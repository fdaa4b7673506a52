// Stand-in for the UI toolkit's Arrangement.spacedBy under the name SpacingValue.
package layout;

public class SpacingValue extends layout.ArrangementValue {
    public SpacingValue(float spacing) {
        super(spacing);
    }
}
