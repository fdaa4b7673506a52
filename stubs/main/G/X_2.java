// Stand-in for the UI toolkit's SheetState (minified name): a is its anchored draggable state (c current value, f partial expand, b expand).
package G;

public class X_2 {
    /** The sheet's anchored value. */
    public static final class Anchors {
        private final runtime.StateCell<c3> value;

        Anchors(c3 initial) {
            value = new runtime.StateCell<>(initial);
        }

        public c3 c() {
            return value.getValue();
        }

        public void f() {
            value.setValue(c3.PartiallyExpanded);
        }

        public void b() {
            value.setValue(c3.Expanded);
        }
    }

    public final Anchors a;

    public X_2(c3 initial) {
        a = new Anchors(initial);
    }
}
