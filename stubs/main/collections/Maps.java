// Stands in for the Kotlin stdlib's mapOf of pairs: hands on to the real one.
package collections;

import tuples.KeyValue;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class Maps {
    private Maps() {
    }

    public static Map mapOf(KeyValue... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}
