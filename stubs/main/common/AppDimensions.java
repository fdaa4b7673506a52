// Stands in for Okio's checkOffsetAndCount: fails when offset and count do not fit in size.
package common;

public final class AppDimensions {
    private AppDimensions() {
    }

    public static void checkOffsetAndCount(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
