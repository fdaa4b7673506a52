// Stand-in for the UI toolkit's background modifier factory.
package androidx.compose.foundation;

import ui.ModifierChain;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static ModifierChain background(Object m, long color, Object shape) {
        return ModifierChain.background(m, color, shape);
    }
}
