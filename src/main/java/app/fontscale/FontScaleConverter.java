/*
 * Converts between sp and dp by handing a value and two equal-length tables to o_2.i, with the
 * tables swapped by direction; equality, hashing and text form compare the tables by content.
 */
package app.fontscale;

import A2.o_2;

import java.util.Arrays;

/**
 * Konwerter DP ↔ SP na podstawie odpowiadających sobie tablic wartości sp i dp.
 */
public final class FontScaleConverter implements ScaleConverter {

    public final float[] fromSpValues;
    public final float[] toDpValues;

    /**
     * Rejects tables of different lengths, such as 3 and 2 entries, and empty tables; the arrays
     * are stored by reference, so later edits by the caller change the results.
     */
    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float toSp(float dp) {
        return o_2.i(dp, toDpValues, fromSpValues);
    }

    @Override
    public float toDp(float sp) {
        return o_2.i(sp, fromSpValues, toDpValues);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        if (!(other instanceof FontScaleConverter)) return false;
        var otherImpl = (FontScaleConverter) other;
        // Compares contents: two converters built from separate arrays that both hold {1, 2} are
        // equal.
        return Arrays.equals(fromSpValues, otherImpl.fromSpValues) &&
               Arrays.equals(toDpValues, otherImpl.toDpValues);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(fromSpValues);
        result = 31 * result + Arrays.hashCode(toDpValues);
        return result;
    }

    @Override
    public String toString() {
        return "FontScaleConverter{" +
               "fromSpValues=" + Arrays.toString(fromSpValues) +
               ", toDpValues=" + Arrays.toString(toDpValues) +
               "}";
    }
}
