// Stand-in for the UI toolkit's mutable int state (one class under every int state name); a write recomposes.
package state;

public class IntHolder implements IntStateCell, J.h0, runtime.IntState, runtime.IntValueState {
    private volatile int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        return value;
    }

    /** Stores value; when it differs, every host recomposes on the main looper. */
    public void setIntValue(int value) {
        if (this.value != value) {
            this.value = value;
            ui.ComposeHostView.recomposeAll();
        }
    }

    @Override
    public void set(int value) {
        setIntValue(value);
    }

    @Override
    public int g() {
        return value;
    }
}
