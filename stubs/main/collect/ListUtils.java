// Stands in for the Kotlin stdlib's CollectionsKt.getOrNull: hands on to the real one.
package collect;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
