// Stand-in for the UI toolkit's FontWeight (minified name); i is SemiBold.
package H0;

public class k_2 implements java.util.function.Consumer<android.widget.TextView> {
    public static final k_2 i = new k_2(600);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }

    /** Bold from semi-bold up, normal below, in the view's typeface. */
    @Override
    public void accept(android.widget.TextView view) {
        view.setTypeface(view.getTypeface(),
                weight >= 600 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
    }
}
