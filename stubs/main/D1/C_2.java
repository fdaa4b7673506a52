// Stands in for the Kotlin stdlib's MapsKt (minified; b0 = mapOf of pairs): hands on to the real one.
package D1;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class C_2 {
    private C_2() {
    }

    public static Map b0(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
