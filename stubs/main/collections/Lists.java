// Stands in for the Kotlin stdlib's CollectionsKt (take, getOrNull): hands on to the real one.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
