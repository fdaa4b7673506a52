// Stand-in for the UI toolkit's mutable state type under this name (see runtime.StateCell).
package core;

public interface StateBox<T> {
    T getValue();

    void setValue(T value);
}
