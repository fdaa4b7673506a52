// Stand-in for the UI toolkit's SolidColor brush.
package app.graphics;

public class SolidColorBrush extends c0.T_2 {
    public SolidColorBrush(long color) {
        super(color);
    }
}
