// Stand-in for the emoji library's init callback, R8-merged with the UI toolkit's internal LazyList composable.
package callbacks;

public abstract class InitCallback {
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
