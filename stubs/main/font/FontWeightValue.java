// Stand-in for the UI toolkit's FontWeight under the name FontWeightValue; emphasized is SemiBold.
package font;

public class FontWeightValue extends H0.k_2 {
    public static final FontWeightValue emphasized = new FontWeightValue(600);

    public FontWeightValue(int weight) {
        super(weight);
    }
}
