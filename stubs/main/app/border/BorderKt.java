// Stand-in for the UI toolkit's border modifier (the border is not drawn).
package app.border;

import ui.ModifierChain;

public final class BorderKt {
    private BorderKt() {
    }

    public static ModifierChain border(Object m, float width, long color, Object shape) {
        return ModifierChain.same(m);
    }
}
