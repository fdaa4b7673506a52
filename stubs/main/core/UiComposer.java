// Stand-in for the UI toolkit's composer under another name (one object at run time).
package core;

public abstract class UiComposer extends runtime.UiComposer {

    public void startRestart(int key) {
        startRestartGroup(key);
    }

    public J.t0_2 endRestart() {
        return endRestartGroup();
    }

    public Object current(Object key) {
        return consume(key);
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public boolean changedDouble(double value) {
        return changed(value);
    }
}
