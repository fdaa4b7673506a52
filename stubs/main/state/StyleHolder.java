// Stand-in for the UI toolkit's mutable state type under this name (see runtime.StateCell).
package state;

public interface StyleHolder<T> {
    T getValue();

    void setValue(T value);
}
