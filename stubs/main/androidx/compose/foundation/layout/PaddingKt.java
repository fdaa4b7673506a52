// Stand-in for the UI toolkit's padding modifier factories.
package androidx.compose.foundation.layout;

import ui.ModifierChain;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static ModifierChain padding(Object m, float all) {
        return b_2.h(m, all);
    }

    public static ModifierChain padding$default(Object m, float start, float top, float end, float bottom, int defaults) {
        return b_2.k(m, start, top, end, bottom, defaults);
    }
}
