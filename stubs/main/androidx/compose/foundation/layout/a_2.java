// Stand-in for the UI toolkit's BoxScope instance (minified name): Modifier.align inside a box.
package androidx.compose.foundation.layout;

import ui.ModifierChain;

public class a_2 {
    public static final a_2 a = new app.ui.layout.RowContent();

    /** modifier.align(alignment). */
    public ModifierChain a(Object modifier, Object alignment) {
        return ModifierChain.align(modifier, alignment);
    }
}
