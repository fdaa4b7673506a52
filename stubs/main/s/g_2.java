// Stand-in for the UI toolkit's Arrangement.spacedBy under the name g_2.
package s;

public class g_2 extends layout.ArrangementValue {
    public g_2(float spacing) {
        super(spacing);
    }
}
