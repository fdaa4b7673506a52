// Stands in for the Kotlin stdlib's CollectionsKt (minified): hands on to the real one.
package D1;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** getOrNull */
    public static Object j0(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** plus */
    public static List q0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** dropLast */
    public static List e0(List list, int n) {
        return CollectionsKt.dropLast(list, n);
    }

    /** drop(1) */
    public static List f0(Iterable iterable) {
        return CollectionsKt.drop(iterable, 1);
    }

    /** sortedWith */
    public static List t0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** firstOrNull */
    public static Object i0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** singleOrNull */
    public static Object s0(Iterable iterable) {
        return CollectionsKt.singleOrNull(iterable);
    }

    /** take */
    public static List u0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }
}
