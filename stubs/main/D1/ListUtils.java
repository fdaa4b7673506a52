// Stands in for the Kotlin stdlib's CollectionsKt (distinct, getOrNull, sortedWith, take): hands on to the real one.
package D1;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }
}
