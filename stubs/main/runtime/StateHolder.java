// Stand-in for the UI toolkit's mutable state type under this name (see runtime.StateCell).
package runtime;

public interface StateHolder<T> {
    T getValue();

    void setValue(T value);
}
