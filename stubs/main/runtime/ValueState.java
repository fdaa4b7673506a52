// Stand-in for the UI toolkit's mutable state type under this name (see runtime.StateCell).
package runtime;

public interface ValueState<T> extends J.d0_2<T> {
}
