// Stand-in for the UI toolkit's drawBehind modifier (minified name); nothing is drawn.
package androidx.compose.ui.draw;

import ui.ModifierChain;

public final class a_2 {
    private a_2() {
    }

    public static ModifierChain a(Object m, Object onDraw) {
        return ModifierChain.same(m);
    }
}
