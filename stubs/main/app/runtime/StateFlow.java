// Stand-in for the UI toolkit's mutable state type under this name (see runtime.StateCell).
package app.runtime;

public interface StateFlow<T> extends J.d0_2<T> {
    T getValue();

    void setValue(T value);
}
