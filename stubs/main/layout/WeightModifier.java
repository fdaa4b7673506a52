// Stand-in for the UI toolkit's RowScope type with its weight helpers.
package layout;

import ui.ModifierChain;

public interface WeightModifier {
    static ModifierChain weight(float weight) {
        return ModifierChain.weight(null, weight);
    }

    static ModifierChain fillMaxWidth(float fraction) {
        return ModifierChain.fill(null, true, false);
    }

    static ModifierChain create(float weight) {
        return ModifierChain.weight(null, weight);
    }
}
