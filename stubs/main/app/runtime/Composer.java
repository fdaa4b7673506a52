// Stand-in for the UI toolkit's composer under another name (one object at run time).
package app.runtime;

public abstract class Composer extends app.compose.AppComposer {

    public runtime.CompositionLocalMap currentCompositionLocalMap() {
        return getCurrentCompositionLocalMap();
    }

    public runtime.CompositionLocalMap currentCompositionLocalScope() {
        return getCurrentCompositionLocalMap();
    }
}
