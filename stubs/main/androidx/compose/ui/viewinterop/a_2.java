// Stand-in for the UI toolkit's AndroidView (minified name): puts the factory's view into the composition.
package androidx.compose.ui.viewinterop;

import android.view.View;

public final class a_2 {
    private a_2() {
    }

    /** AndroidView(factory, modifier, update): the factory's view (made once per slot), then update(view). */
    public static void a(Object factory, Object modifier, Object update, runtime.Composer composer, int changed) {
        View view = composer.emitView(View.class, context -> (View) R.a_2.call(factory, context), null);
        if (modifier instanceof ui.Modifier) {
            ((ui.Modifier) modifier).applyTo(view);
        }
        if (update != null) {
            R.a_2.call(update, view);
        }
    }
}
