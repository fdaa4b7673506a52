// Stand-in for the UI toolkit's saver made of a save and a restore function (minified name).
package A;

public class z_2 implements saving.StateSaver {
    private final Object save;
    private final Object restore;

    public z_2(Object save, int flags, Object restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(Object value) {
        return R.a_2.call(save, null, value);
    }

    @Override
    public Object restore(Object saved) {
        return R.a_2.call(restore, saved);
    }
}
