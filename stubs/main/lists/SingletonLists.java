// Stands in for the Kotlin stdlib's listOf(element) for one float array: hands on to the real one.
package lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SingletonLists {
    private SingletonLists() {
    }

    public static List listOf(float[] element) {
        return CollectionsKt.listOf(element);
    }
}
