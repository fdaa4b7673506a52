// Stands in for the Kotlin stdlib's CollectionsKt: hands on to the real one.
package collections;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * joinToString takes no limit or truncation argument, so it always joins every element, whatever
 * the mask says.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** joinToString with defaults: mask bit 1 separator, 2 prefix, 4 postfix, 32 transform (any function value). */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : fn1(transform));
    }

    public static List plus(Iterable iterable, Object element) {
        return CollectionsKt.plus(iterable, element);
    }

    public static List plusAll(Iterable iterable, Iterable elements) {
        return CollectionsKt.plus(iterable, elements);
    }

    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    private static Function1 fn1(Object function) {
        return function == null || function instanceof Function1 ? (Function1) function : x -> R.a_2.call(function, x);
    }
}
