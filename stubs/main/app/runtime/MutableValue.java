// Stand-in for the UI toolkit's mutable state type under this name (see runtime.StateCell).
package app.runtime;

public interface MutableValue<T> {
    T getValue();

    void setValue(T value);
}
