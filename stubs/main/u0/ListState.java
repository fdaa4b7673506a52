// Stand-in for the UI toolkit's LazyListState (minified name): the first visible item and its offset.
package u0;

public class ListState implements lazy.Painter {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
}
