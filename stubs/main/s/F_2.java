// Stand-in for the UI toolkit's FlowRow (minified name): its items in a row.
package s;

import android.widget.LinearLayout;

import ui.ViewKit;

/**
 * Puts all items in one row without wrapping, unlike FlowRow.
 */
public final class F_2 {
    private F_2() {
    }

    public static void a(Object modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow,
            int maxLines, Object overflow, Object content, Object composer, int changed) {
        runtime.Composer c = ViewKit.composer(composer);
        ViewKit.emit(c, 0xf10e, LinearLayout.class, LinearLayout::new, modifier, () -> {
            layout.LinearPolicy.row(horizontalArrangement, null).applyTo(c.currentNode());
            ViewKit.content(content, c, ViewKit.SCOPE);
        });
    }
}
