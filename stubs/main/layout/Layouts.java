// Stand-in helpers for the UI toolkit's Box, Spacer and divider composables.
package layout;

import android.view.View;
import android.widget.FrameLayout;

import ui.ViewKit;

public final class Layouts {
    private Layouts() {
    }

    /** Box(modifier) with no content. */
    public static void box(Object modifier, Object composer) {
        ViewKit.emit(ViewKit.composer(composer), 0xb0c5, FrameLayout.class, FrameLayout::new, modifier, null);
    }

    /** Spacer(modifier). */
    public static void spacer(Object modifier, Object composer) {
        ViewKit.emit(ViewKit.composer(composer), 0x59ace, View.class, View::new, modifier, null);
    }
}
