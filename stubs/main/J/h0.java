// Stand-in for the UI toolkit's int state type (minified; g = getIntValue) (see state.IntHolder).
package J;

public interface h0 {
    int g();
}
