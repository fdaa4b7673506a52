// Stands in for the Kotlin stdlib's ArraysKt.asList and CollectionsKt.throwIndexOverflow: hand on to the real ones.
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toSet(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
