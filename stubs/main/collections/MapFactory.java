// Stands in for the Kotlin stdlib's mapOf of pairs (kotlin.Pair or core.Bracket): hands on to the real one.
package collections;

import core.Bracket;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapFactory {
    private MapFactory() {
    }

    public static Map mapOf(kotlin.Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map mapOf(Bracket... pairs) {
        return app.stdlib.MapFactory.mapOf(pairs);
    }
}
