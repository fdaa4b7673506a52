// Stand-in for the UI toolkit's composer (minified name): the class every composition runs on.
package J;

public class p_2 extends app.map.overlay.Composer {

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean i(Object value) {
        return changedInstance(value);
    }

    public boolean e(int value) {
        return changed(value);
    }

    public boolean h(boolean value) {
        return changed(value);
    }

    public boolean f(long value) {
        return changed(value);
    }

    public void U(int key) {
        startRestartGroup(key);
    }

    public t0_2 t() {
        return endRestartGroup();
    }
}
