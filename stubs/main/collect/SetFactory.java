// Stands in for the Kotlin stdlib's setOf: hands on to the real one.
package collect;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetFactory {
    private SetFactory() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
