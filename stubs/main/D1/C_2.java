// Stands in for the Kotlin stdlib's MapsKt (minified; b0 = mapOf of pairs): hands on to the real one.
package D1;

import C1.k_2;
import java.util.Map;

public final class C_2 {
    private C_2() {
    }

    public static Map b0(k_2... pairs) {
        return app.stdlib.MapFactory.mapOf(pairs);
    }
}
