// Stands in for the UI toolkit's font scale table lookup (minified; i = lookup and linear interpolation).
package A2;

import java.util.Arrays;

public final class o_2 {
    private o_2() {
    }

    /**
     * The value in the target table for the value in the source table (both ascending, same size),
     * interpolated linearly between neighbours, from 0 below the first entry, and in proportion to
     * the last pair beyond the last entry. Negative values map as their absolute value, negated.
     */
    public static float i(float value, float[] sourceValues, float[] targetValues) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(sourceValues, magnitude);
        if (index >= 0) {
            return sign * targetValues[index];
        }
        int insertAt = -(index + 1);
        int last = sourceValues.length - 1;
        if (insertAt > last) {
            return sign * magnitude * targetValues[last] / sourceValues[last];
        }
        float startSource = insertAt == 0 ? 0f : sourceValues[insertAt - 1];
        float startTarget = insertAt == 0 ? 0f : targetValues[insertAt - 1];
        float fraction = (magnitude - startSource) / (sourceValues[insertAt] - startSource);
        return sign * (startTarget + fraction * (targetValues[insertAt] - startTarget));
    }
}
