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

    /** Keeps the elements for which the predicate (a Function1) gives predicateResultToRemove == false. */
    public static boolean filterInPlace(List list, Object predicate, boolean predicateResultToRemove) {
        Function1 test = (Function1) predicate;
        return predicateResultToRemove ? CollectionsKt.removeAll(list, test) : CollectionsKt.retainAll(list, test);
    }
}
