// Stand-in for the UI toolkit's state type under this name (see runtime.StateCell).
package app.map.overlay;

public interface ValueHolder<T> {
    T getValue();
}
