// Stand-in for minified toolkit helpers: B LazyColumn, C LazyRow, O rememberScrollState, L horizontalScroll, J nullable serializer.
package g1;

import kotlinx.serialization.KSerializer;

public final class d_2 {
    private d_2() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void B(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, Object composer, int changed, int defaults) {
        lazy.ItemList.list(modifier, contentPadding, false, verticalArrangement, horizontalAlignment, content, composer);
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void C(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, Object composer, int changed) {
        lazy.ItemList.list(modifier, contentPadding, true, horizontalArrangement, verticalAlignment, content, composer);
    }

    public static int[] O(Object composer) {
        return scrolling.Scrolling.rememberState(composer);
    }

    public static ui.ModifierChain L(Object scrollState) {
        return new ui.ModifierChain();
    }

    public static KSerializer J(KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }
}
