// Stand-in for R8-merged UI toolkit helpers: rememberSaveable.
package misc;

public final class Shared {
    private Shared() {
    }

    /**
     * rememberSaveable: init's value, remembered and made again when an input changes. Values live
     * as long as the composition (the stand-in keeps no saved-instance state), so the saver is unused.
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, runtime.Composer composer, int changed,
            int defaults) {
        boolean invalid = false;
        for (Object in : inputs) {
            invalid |= composer.changed(in);
        }
        Object v = composer.rememberedValue();
        if (invalid || v == runtime.Composer.EMPTY) {
            v = R.a_2.call(init);
            composer.updateRememberedValue(v);
        }
        return v;
    }
}
