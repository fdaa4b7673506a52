// Stand-in for the UI toolkit's Offset(x, y), packed in a long.
package positions;

public final class Offsets {
    private Offsets() {
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
