// Stands in for the Kotlin stdlib's CollectionsKt (addAll, removeAll/retainAll by a predicate): hands on to the real one.
package collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListSortUtils {
    private ListSortUtils() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    /** Keeps the elements for which the predicate (any function value) gives predicateResultToRemove == false. */
    public static boolean filterInPlace(List list, Object predicate, boolean predicateResultToRemove) {
        Function1 test = fn1(predicate);
        return predicateResultToRemove ? CollectionsKt.removeAll(list, test) : CollectionsKt.retainAll(list, test);
    }

    private static Function1 fn1(Object function) {
        return function == null || function instanceof Function1 ? (Function1) function : x -> R.a_2.call(function, x);
    }
}
