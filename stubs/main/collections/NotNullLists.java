// Stands in for the Kotlin stdlib's listOfNotNull: hands on to the real one.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NotNullLists {
    private NotNullLists() {
    }

    public static List listOfNotNull(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
