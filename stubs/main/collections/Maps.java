// Stands in for the Kotlin stdlib's mapOf of pairs: hands on to the real one.
package collections;

import tuples.KeyValue;
import java.util.Map;

public final class Maps {
    private Maps() {
    }

    public static Map mapOf(KeyValue... pairs) {
        return app.stdlib.MapFactory.mapOf(pairs);
    }
}
