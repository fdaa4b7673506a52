// Stand-in for the UI toolkit's FontWeight under the name Weight.
package fonts;

public class Weight extends H0.k_2 {
    public static final Weight MEDIUM = new Weight(500);
    public static final Weight SEMI_BOLD = new Weight(600);
    public static final Weight BOLD = new Weight(700);

    public Weight(int weight) {
        super(weight);
    }
}
