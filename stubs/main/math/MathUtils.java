// Stands in for the Kotlin stdlib's RangesKt.coerceIn and MathKt.roundToInt: hand on to the real ones.
package math;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
