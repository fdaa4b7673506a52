// Stand-in for the lifecycle library's view-tree owners (lifecycle owner e/h, view-model-store owner f/i).
package androidx.lifecycle;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class M_2 {
    private static final Map<View, Object> LIFECYCLE = new WeakHashMap<>();
    private static final Map<View, Object> STORE = new WeakHashMap<>();

    private M_2() {
    }

    /**
     * Reads this exact view only; the library also searches its parents.
     */
    public static Object e(View view) {
        return LIFECYCLE.get(view);
    }

    public static void h(View view, Object owner) {
        LIFECYCLE.put(view, owner);
    }

    public static Object f(View view) {
        return STORE.get(view);
    }

    public static void i(View view, Object owner) {
        STORE.put(view, owner);
    }
}
