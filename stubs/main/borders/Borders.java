// Stand-in for the UI toolkit's border modifier (the border is not drawn).
package borders;

import ui.ModifierChain;

public final class Borders {
    private Borders() {
    }

    public static ModifierChain border(Object m, float width, long color, Object shape) {
        return ModifierChain.same(m);
    }
}
