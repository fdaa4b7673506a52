// Stand-in for the UI toolkit's int state type under this name (see state.IntHolder).
package runtime;

public interface IntValueState {
    int getIntValue();
}
