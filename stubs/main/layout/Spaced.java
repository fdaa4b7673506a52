// Stand-in for the UI toolkit's Arrangement.spacedBy under the name Spaced.
package layout;

public class Spaced extends layout.ArrangementValue {
    public Spaced(float spacing) {
        super(spacing);
    }
}
