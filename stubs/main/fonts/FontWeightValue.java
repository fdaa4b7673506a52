// Stand-in for the UI toolkit's FontWeight under the name FontWeightValue.
package fonts;

public class FontWeightValue extends H0.k_2 {
    public static final FontWeightValue medium = new FontWeightValue(500);
    public static final FontWeightValue bold = new FontWeightValue(700);

    public FontWeightValue(int weight) {
        super(weight);
    }
}
