// Stand-in for the UI toolkit's FontWeight (minified name); i is SemiBold.
package H0;

public class k_2 {
    public static final k_2 i = new k_2(600);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }
}
