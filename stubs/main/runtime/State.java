// Stand-in for the UI toolkit's state type under this name (see runtime.StateCell).
package runtime;

public interface State<T> {
    T getValue();
}
