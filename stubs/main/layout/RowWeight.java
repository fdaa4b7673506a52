// Stand-in for the UI toolkit's RowScope.weight under the name RowWeight.
package layout;

import ui.ModifierChain;

public final class RowWeight {
    private RowWeight() {
    }

    public static ModifierChain weighted(float weight) {
        return ModifierChain.weight(null, weight);
    }
}
