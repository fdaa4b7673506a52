// Stand-in for the UI toolkit's background and clickable modifier factories (minified name).
package androidx.compose.foundation;

import ui.ModifierChain;
import ui.ViewKit;

public final class a_2 {
    private a_2() {
    }

    /** background(color, shape). */
    public static ModifierChain a(Object m, long color, Object shape) {
        return ModifierChain.background(m, color, shape);
    }

    /** clickable(enabled, label, role, onClick) with a defaults mask (bits 0-2). */
    public static ModifierChain d(Object m, boolean enabled, Object label, Object onClick, int defaults) {
        return ModifierChain.clickable(m, !ViewKit.given(defaults, 0) || enabled, onClick);
    }
}
