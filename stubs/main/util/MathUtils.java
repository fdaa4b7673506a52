// Stands in for the Kotlin stdlib's Result.throwOnFailure and RangesKt (until, step): hand on to the real ones.
package util;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import ranges.IntProgression;

public final class MathUtils {
    private MathUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static IntProgression until(int start, int end) {
        return new IntProgression(RangesKt.until(start, end));
    }

    public static IntProgression step(IntProgression progression, int step) {
        return ranges.MathUtils.step(progression, step);
    }
}
