// Stand-in for the UI toolkit's TextAlign under the name TextAlignment.
package style;

public class TextAlignment extends N0.i_2 {
    public TextAlignment(int value) {
        super(value);
    }
}
