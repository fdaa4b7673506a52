// Stand-in for the UI toolkit's mutable state type under this name (see runtime.StateCell).
package app.compose;

public interface MutableValue<T> {
    T getValue();

    void setValue(T value);
}
