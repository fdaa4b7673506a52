// Stand-in for the UI toolkit's mutable int state type under this name (see state.IntHolder).
package state;

public interface IntStateCell {
    void set(int value);
}
