// Stand-in for the UI toolkit's focusRequester modifier (minified name).
package androidx.compose.ui.focus;

import ui.ModifierChain;

public final class a_2 {
    private a_2() {
    }

    public static ModifierChain a(Object m, Object requester) {
        return ModifierChain.same(m);
    }
}
