// Stand-in for the saved-state library's view-tree saved-state owner.
package savedstate;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Lookups check only the view itself, not its ancestors.
 */
public final class SavedStateOwners {
    private static final Map<View, Object> OWNERS = new WeakHashMap<>();

    private SavedStateOwners() {
    }

    public static Object find(View view) {
        return OWNERS.get(view);
    }

    public static void set(View view, Object owner) {
        OWNERS.put(view, owner);
    }
}
