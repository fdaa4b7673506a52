// Stands in for the Kotlin stdlib's MathKt.roundToInt: hands on to the real one.
package numbers;

import kotlin.math.MathKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static int round(double value) {
        return MathKt.roundToInt(value);
    }
}
