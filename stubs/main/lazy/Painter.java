// Stand-in for the UI toolkit's LazyListState type.
package lazy;

public interface Painter {
}
