// Stand-in for the UI toolkit's PaddingValues under the name Outline.
package layout;

public class Outline extends s.h0 {
    public Outline(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
