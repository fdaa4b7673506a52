// Stands in for the Kotlin stdlib's CollectionsKt.addAll: hands on to the real one.
package D1;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class ListAppender {
    private ListAppender() {
    }

    public static boolean append(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
