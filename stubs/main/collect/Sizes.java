// Stands in for the Kotlin stdlib's CollectionsKt.collectionSizeOrDefault: hands on to the real one.
package collect;

import kotlin.collections.CollectionsKt;

public final class Sizes {
    private Sizes() {
    }

    public static int orDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
