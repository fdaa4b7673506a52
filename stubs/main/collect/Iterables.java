// Stands in for the Kotlin stdlib's CollectionsKt (getOrNull, toSet, firstOrNull, lastOrNull): hands on to the real one.
package collect;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class Iterables {
    private Iterables() {
    }

    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }
}
