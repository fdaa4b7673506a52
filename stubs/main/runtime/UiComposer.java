// Stand-in for the UI toolkit's composer under another name (one object at run time).
package runtime;

public abstract class UiComposer extends Composer {

    public void endReplaceGroup() {
        end(false);
    }
}
