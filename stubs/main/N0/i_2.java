// Stand-in for the UI toolkit's TextAlign (boxed, minified name): 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
package N0;

public class i_2 implements java.util.function.Consumer<android.widget.TextView> {
    public final int value;

    public i_2(int value) {
        this.value = value;
    }

    @Override
    public void accept(android.widget.TextView view) {
        view.setTextAlignment(value == 3 ? android.view.View.TEXT_ALIGNMENT_CENTER
                : value == 2 || value == 6 ? android.view.View.TEXT_ALIGNMENT_VIEW_END
                : android.view.View.TEXT_ALIGNMENT_VIEW_START);
    }
}
