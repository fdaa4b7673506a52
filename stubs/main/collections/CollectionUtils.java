// Stands in for the Kotlin stdlib's CollectionsKt (collectionSizeOrDefault, addAll): hands on to the real one.
package collections;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
