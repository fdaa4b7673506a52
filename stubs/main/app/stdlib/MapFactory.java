// Stands in for the Kotlin stdlib's mapOf of pairs: hands on to the real one.
package app.stdlib;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapFactory {
    private MapFactory() {
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
