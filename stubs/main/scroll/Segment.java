// Stand-in for the UI toolkit's scroll state: the scroll position, kept as state.
package scroll;

public class Segment {
    public static final saving.StateSaver SAVER = S.n_2.a;

    private final runtime.StateCell<Integer> value;

    public Segment(int initial) {
        value = new runtime.StateCell<>(initial);
    }

    public int getValue() {
        return value.getValue();
    }
}
