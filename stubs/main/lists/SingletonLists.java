// Stands in for the Kotlin stdlib's listOf for floats: hands on to the real one.
package lists;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class SingletonLists {
    private SingletonLists() {
    }

    public static List listOf(float[] elements) {
        return ArraysKt.asList(elements);
    }
}
