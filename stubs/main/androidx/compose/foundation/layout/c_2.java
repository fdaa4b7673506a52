// Stand-in for the UI toolkit's size modifier factories (minified name).
package androidx.compose.foundation.layout;

import ui.ModifierChain;

public final class c_2 {
    /** fillMaxSize(). */
    public static final ModifierChain c = ModifierChain.fill(null, true, true);

    private c_2() {
    }

    /** fillMaxWidth(fraction). */
    public static ModifierChain d(Object m, float fraction) {
        return ModifierChain.fill(m, true, false);
    }

    /** size(dp). */
    public static ModifierChain i(Object m, float size) {
        return ModifierChain.size(m, size, size);
    }

    /** fillMaxHeight(fraction). */
    public static ModifierChain c(Object m, float fraction) {
        return ModifierChain.fill(m, false, true);
    }

    /** size(dp) on the empty modifier (spacers). */
    public static ModifierChain m(float size) {
        return ModifierChain.size(null, size, size);
    }

    /** widthIn(min, max) with a defaults mask. */
    public static ModifierChain n(Object m, float min, float max, int defaults) {
        return ModifierChain.plus(m, t -> t.minWidth = Math.max(t.minWidth, t.px(min)));
    }

    /** height(dp). */
    public static ModifierChain e(Object m, float height) {
        return ModifierChain.size(m, Float.NaN, height);
    }
}
