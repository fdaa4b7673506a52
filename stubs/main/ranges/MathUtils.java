// Stands in for the Kotlin stdlib's RangesKt and progression helpers: hand on to the real ones.
package ranges;

import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    /** The half-open range [start, end), as Kotlin's until. */
    public static IntProgression range(int start, int end) {
        return new IntProgression(RangesKt.until(start, end));
    }

    public static IntProgression step(IntProgression progression, int step) {
        return new IntProgression(RangesKt.step(
                kotlin.ranges.IntProgression.Companion.fromClosedRange(progression.first, progression.last, progression.step), step));
    }

    /** Fails when toIndex is past the size, as the stdlib's copyOfRange check does. */
    public static void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static int lastProgressionValue(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
