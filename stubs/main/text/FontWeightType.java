// Stand-in for the UI toolkit's FontWeight under the name FontWeightType.
package text;

public class FontWeightType extends H0.k_2 {
    public static final FontWeightType medium = new FontWeightType(500);
    public static final FontWeightType semiBold = new FontWeightType(600);
    public static final FontWeightType bold = new FontWeightType(700);

    public FontWeightType(int weight) {
        super(weight);
    }
}
