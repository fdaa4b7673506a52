// Stand-in for the UI toolkit's mutable state type under this name (see runtime.StateCell).
package state;

public interface StateHolder<T> extends J.d0_2<T>, runtime.ValueState<T> {
    T getValue();

    void setValue(T value);
}
