// Stands in for the Kotlin stdlib's ArraysKt/CollectionsKt helpers: hand on to the real ones.
package D1;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
