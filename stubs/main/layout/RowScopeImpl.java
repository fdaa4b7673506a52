// Stand-in for the UI toolkit's RowScope instance: Modifier.weight inside a row.
package layout;

import ui.ModifierChain;

public class RowScopeImpl extends androidx.compose.foundation.layout.a_2 {
    public static final RowScopeImpl INSTANCE = new app.ui.layout.RowContent();

    /** modifier weight(weight, fill). */
    public ModifierChain weight(float weight, boolean fill) {
        return ModifierChain.weight(null, weight);
    }
}
