// Stand-in for the UI toolkit's PaddingValues (minified name).
package s;

public class h0 implements layout.Padding, app.boxes.InnerPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public h0(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
