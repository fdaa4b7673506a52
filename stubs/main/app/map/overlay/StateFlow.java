// Stand-in for the UI toolkit's mutable state type under this name (see runtime.StateCell).
package app.map.overlay;

public interface StateFlow<T> {
    T getValue();

    void setValue(T value);
}
