// Stand-in for the UI toolkit's size modifier factories.
package androidx.compose.foundation.layout;

import ui.ModifierChain;

public final class SizeKt {
    private SizeKt() {
    }

    /**
     * The fraction is ignored, unlike the toolkit.
     */
    public static ModifierChain fillMaxWidth(Object m, float fraction) {
        return ModifierChain.fill(m, true, false);
    }

    public static ModifierChain height(Object m, float height) {
        return ModifierChain.size(m, Float.NaN, height);
    }
}
