// Stands in for the Kotlin stdlib's CollectionsKt (throwCountOverflow, indices): hands on to the real one.
package collections;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import ranges.IntProgression;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static IntProgression indices(Collection collection) {
        return new IntProgression(CollectionsKt.getIndices(collection));
    }
}
