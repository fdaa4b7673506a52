// Stands in for the Kotlin stdlib's CollectionsKt (firstOrNull, getOrNull): hands on to the real one.
package app.map.overlay;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object getOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
