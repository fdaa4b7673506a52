// Stand-in for the UI toolkit's padding/width modifier factories (minified name).
package androidx.compose.foundation.layout;

import ui.ModifierChain;
import ui.ViewKit;

public final class b_2 {
    private b_2() {
    }

    /** padding(start, top, end, bottom) with a defaults mask (bits 0-3). */
    public static ModifierChain k(Object m, float start, float top, float end, float bottom, int defaults) {
        return ModifierChain.padding(m, ViewKit.given(defaults, 0) ? start : 0, ViewKit.given(defaults, 1) ? top : 0,
                ViewKit.given(defaults, 2) ? end : 0, ViewKit.given(defaults, 3) ? bottom : 0);
    }

    /** padding(all). */
    public static ModifierChain h(Object m, float all) {
        return ModifierChain.padding(m, all, all, all, all);
    }

    /** padding(horizontal, vertical) with a defaults mask (bits 0-1). */
    public static ModifierChain j(Object m, float horizontal, float vertical, int defaults) {
        float h = ViewKit.given(defaults, 0) ? horizontal : 0;
        float v = ViewKit.given(defaults, 1) ? vertical : 0;
        return ModifierChain.padding(m, h, v, h, v);
    }

    /** padding(horizontal, vertical). */
    public static ModifierChain i(Object m, float horizontal, float vertical) {
        return ModifierChain.padding(m, horizontal, vertical, horizontal, vertical);
    }

    /** width(dp). */
    public static ModifierChain f(Object m, float width) {
        return ModifierChain.size(m, width, Float.NaN);
    }

    /** height(intrinsic size): the view measures its own height. */
    public static ModifierChain e(Object m, Object intrinsic) {
        return ModifierChain.same(m);
    }
}
