// Stand-in for the emoji library's init callback, R8-merged with the UI toolkit's internal LazyList composable.
package callbacks;

public abstract class InitCallback {
    /** The emoji metadata loader's success callback. */
    public void onInitialized(app.api.Operator metadata) {
    }

    /** The emoji listener's call once loading has ended. */
    public void onInitialized() {
    }

    public void onFailed(Throwable error) {
    }

    /** LazyList(modifier, state, contentPadding, reverseLayout, isHorizontal, flingBehavior, userScrollEnabled,
     *  beyondBoundsItemCount, verticalAlignment, horizontalArrangement, horizontalAlignment, verticalArrangement, content). */
    public static void lazyList(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            boolean isHorizontal, Object flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount,
            Object verticalAlignment, Object horizontalArrangement, Object horizontalAlignment,
            Object verticalArrangement, Object content, Object composer, int changed, int changed1, int changed2) {
        lazy.ItemList.list(modifier, contentPadding, isHorizontal,
                isHorizontal ? horizontalArrangement : verticalArrangement,
                isHorizontal ? verticalAlignment : horizontalAlignment, content, composer);
    }
}
