// Stand-in for the UI toolkit's scrolling layout element (minified name): a modifier that lets content scroll.
package androidx.compose.foundation;

public class e_2 extends ui.ModifierChain {
    public final Object state;
    public final boolean reverseScrolling;
    public final boolean isScrollable;
    public final boolean isVertical;

    public e_2(Object state, boolean reverseScrolling, Object flingBehavior, boolean isScrollable, boolean isVertical) {
        this.state = state;
        this.reverseScrolling = reverseScrolling;
        this.isScrollable = isScrollable;
        this.isVertical = isVertical;
    }
}
