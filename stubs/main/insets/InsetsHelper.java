// Stand-in for the UI toolkit's window insets (the host has no system bars over the content).
package insets;

import ui.ModifierChain;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static Object safeArea(Object composer) {
        return new int[4];
    }

    public static ModifierChain padding(Object m, Object insets) {
        return ModifierChain.same(m);
    }
}
