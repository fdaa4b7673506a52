// Stand-in for the UI toolkit's FontWeight under the name FontWeightValue.
package app.ui.text;

public class FontWeightValue extends H0.k_2 {
    public static final FontWeightValue MEDIUM = new FontWeightValue(500);
    public static final FontWeightValue SEMI_BOLD = new FontWeightValue(600);
    public static final FontWeightValue BOLD = new FontWeightValue(700);

    public FontWeightValue(int weight) {
        super(weight);
    }
}
