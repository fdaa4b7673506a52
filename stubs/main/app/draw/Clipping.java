// Stand-in for the UI toolkit's clip modifier (views are not clipped to the shape).
package app.draw;

import ui.ModifierChain;

public final class Clipping {
    private Clipping() {
    }

    public static ModifierChain clip(Object m, Object shape) {
        return ModifierChain.same(m);
    }
}
