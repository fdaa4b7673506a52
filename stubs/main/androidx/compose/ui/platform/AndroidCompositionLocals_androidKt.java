// Stand-in for the UI toolkit's Android composition locals (context, lifecycle owner).
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.ContextWrapper;

import runtime.CompositionLocalKey;

public final class AndroidCompositionLocals_androidKt {
    /** The context of the host view (the activity). */
    public static final CompositionLocalKey b = new CompositionLocalKey(view -> view.getContext());
    /**
     * Falls back to context wrappers, else null; the toolkit throws without a view-tree owner.
     */
    private static final CompositionLocalKey LIFECYCLE_OWNER = new CompositionLocalKey(view -> {
        Object owner = androidx.lifecycle.M_2.e(view.getRootView());
        for (Context c = view.getContext(); owner == null && c != null;
                c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof androidx.lifecycle.LifecycleOwner) {
                owner = c;
            }
        }
        return owner;
    });

    private AndroidCompositionLocals_androidKt() {
    }

    public static CompositionLocalKey getLocalLifecycleOwner() {
        return LIFECYCLE_OWNER;
    }
}
