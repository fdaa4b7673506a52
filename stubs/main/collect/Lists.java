// Stands in for the Kotlin stdlib's listOf: hands on to the real one.
package collect;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static List of(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
