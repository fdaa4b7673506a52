// Stand-in for the UI toolkit's SolidColor brush.
package graphics;

public class SolidBrush extends c0.T_2 {
    public SolidBrush(long color) {
        super(color);
    }
}
