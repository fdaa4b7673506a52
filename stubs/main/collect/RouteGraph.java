// Stands in for the Kotlin stdlib's CollectionsKt.sortWith: hands on to the real one.
package collect;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RouteGraph {
    private RouteGraph() {
    }

    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
