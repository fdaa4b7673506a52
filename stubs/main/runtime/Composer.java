package runtime;

import android.content.Context;
import android.view.View;

import java.util.function.Function;

/**
 * Stand-in for the UI toolkit's composer (a renderer, not rebuilt): runs composable functions in
 * call order and keeps their nodes as Android views. All of the composer's names are this class
 * chain at run time.
 */
public abstract class Composer {

    /**
     * Emits, or finds again at this slot, a view of the given type as a child of the current node;
     * runs content (may be null) with that view as the current parent; returns the view so that the
     * caller sets its properties on every composition.
     */
    public abstract <T extends View> T emitView(Class<T> type, Function<Context, T> create, Runnable content);
}
