// Stand-in for the UI toolkit's mutable state: one class under every state name; a write recomposes.
package runtime;

import java.util.Objects;

public final class StateCell<T> implements androidx.compose.runtime.MutableState<T>, J.ColorState<T>, J.StyleHolder<T>,
        J.d0_2<T>, J.k0_2<T>, app.compose.MutableValue<T>, app.map.overlay.StateFlow<T>, app.map.overlay.ValueHolder<T>,
        app.runtime.MutableValue<T>, app.runtime.StateFlow<T>, core.StateBox<T>, StateFlow<T>, StateHolder<T>, ValueState<T>,
        State<T>, state.ColorState<T>, state.StateHolder<T>, state.StyleHolder<T> {
    private volatile T value;

    public StateCell(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    /** Stores value; when it differs (equals) from the last one, every host recomposes on the main looper. */
    @Override
    public void setValue(T value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ui.ComposeHostView.recomposeAll();
        }
    }

    /** Stores value without recomposing (rememberUpdatedState: read by effects, not by the composition). */
    void setQuietly(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
