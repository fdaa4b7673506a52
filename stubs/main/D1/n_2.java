// Stands in for the Kotlin stdlib's CollectionsKt (minified; T = listOf, P = mutableListOf): hands on to the real one.
package D1;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static List T(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static ArrayList P(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
