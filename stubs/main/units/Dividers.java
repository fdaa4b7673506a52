// Stand-in for the UI toolkit's divider line: a thin full-width view.
package units;

import android.view.View;

import ui.ModifierChain;
import ui.ViewKit;

public final class Dividers {
    private Dividers() {
    }

    public static void divider(int changed, Object composer) {
        View v = ViewKit.emit(ViewKit.composer(composer), 0xd171, View.class, View::new,
                ModifierChain.size(ModifierChain.fill(null, true, false), Float.NaN, 1), null);
        v.setBackgroundColor(0x1f000000);
    }
}
