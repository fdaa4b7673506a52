// Stand-in for R8-merged UI toolkit and stdlib helpers (minified): rememberSaveable, listOf.
package a;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** listOf(element). */
    public static List<Object> D(Object element) {
        return Collections.singletonList(element);
    }

    /** rememberSaveable(inputs, saver, init) (see misc.Shared.rememberSaveable). */
    public static Object G(Object[] inputs, Object saver, Object init, runtime.Composer composer, int changed, int defaults) {
        return misc.Shared.rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }
}
