// Stand-in for the UI toolkit's SolidColor brush (minified name).
package c0;

public class T_2 implements graphics.BrushSource {
    public final long color;

    public T_2(long color) {
        this.color = color;
    }
}
