// Stand-in for the UI toolkit's LazyColumn restart block: reruns the column with the values it was given.
package lazy;

public class SurfaceLayoutUpdater implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object modifier, state, contentPadding, arrangement, alignment, flingBehavior, content;
    private final boolean reverseLayout, userScrollEnabled;

    public SurfaceLayoutUpdater(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object arrangement, Object alignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            int changed) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Reruns with every flag zero, dropping the changed value it was built with, which the
        // toolkit's restart block passes on.
        callbacks.InitCallback.lazyList(modifier, state, contentPadding, reverseLayout, false, flingBehavior,
                userScrollEnabled, 0, null, null, alignment, arrangement, content, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
