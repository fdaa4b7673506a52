// Stands in for the Kotlin stdlib's mapOf of pairs: hands on to the real one.
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapFactory {
    private MapFactory() {
    }

    public static Map mapOf(kotlin.Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
