// Stands in for the Kotlin stdlib's mapOf of pairs: hands on to the real one.
package app.stdlib;

import app.core.Pair;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapFactory {
    private MapFactory() {
    }

    public static Map mapOf(Pair... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}
