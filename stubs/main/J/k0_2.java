// Stand-in for the UI toolkit's mutable state type under this name (see runtime.StateCell).
package J;

public interface k0_2<T> {
    T getValue();

    void setValue(T value);
}
