// Stands in for the Kotlin stdlib's CollectionsKt (minified; Y = collectionSizeOrDefault): hands on to the real one.
package D1;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static int Y(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
