// Stand-in for the UI toolkit's Modifier.then under the name FillModifier.
package modifiers;

import ui.ModifierChain;

public final class FillModifier {
    private FillModifier() {
    }

    public static ModifierChain then(Object m, Object other) {
        return ModifierChain.same(m).then(other);
    }
}
