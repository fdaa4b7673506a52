// Stands in for the Kotlin stdlib's listOf: hands on to the real one.
package collect;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
