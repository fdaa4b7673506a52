// Stand-in for the UI toolkit's RowScope.weight under the name WeightModifier.
package app.ui.layout;

import ui.ModifierChain;

public final class WeightModifier {
    private WeightModifier() {
    }

    public static ModifierChain weight(float weight) {
        return ModifierChain.weight(null, weight);
    }
}
