// Stands in for the Kotlin stdlib's listOf of one element: hands on to the real one.
package util;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ExpressionLists {
    private ExpressionLists() {
    }

    public static List wrapInList(Object element) {
        return CollectionsKt.listOf(element);
    }
}
