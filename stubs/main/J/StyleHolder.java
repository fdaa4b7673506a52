// Stand-in for the UI toolkit's mutable state type under this name (see runtime.StateCell).
package J;

public interface StyleHolder<T> extends J.d0_2<T>, app.map.overlay.StateFlow<T> {
    T getValue();

    void setValue(T value);
}
