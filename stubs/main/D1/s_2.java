// Stands in for the Kotlin stdlib's CollectionsKt (minified; a0 = addAll): hands on to the real one.
package D1;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {
    }

    public static boolean a0(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
