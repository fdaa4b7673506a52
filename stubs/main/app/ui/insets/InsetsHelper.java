// Stand-in for the UI toolkit's window insets (the host has no system bars over the content).
package app.ui.insets;

import ui.ModifierChain;

public final class InsetsHelper {
    private InsetsHelper() {
    }

    public static Object rememberInsets(Object composer) {
        return new int[4];
    }

    public static ModifierChain toModifier(Object insets) {
        return new ModifierChain();
    }
}
