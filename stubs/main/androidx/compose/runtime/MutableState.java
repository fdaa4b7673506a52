// Stand-in for the UI toolkit's mutable state type under this name (see runtime.StateCell).
package androidx.compose.runtime;

public interface MutableState<T> extends J.k0_2<T> {
    T getValue();

    void setValue(T value);
}
