// Stand-in for the UI toolkit's composer under another name (one object at run time).
package app.compose;

public abstract class AppComposer extends core.UiComposer {

    public boolean skipping() {
        return getSkipping();
    }
}
