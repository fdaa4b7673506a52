// Stand-in for the UI toolkit's boxed Offset (minified together with the Size accessors).
package geometry;

public class ColorValue {
    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }

    /** Size.height of a packed size. */
    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** Size.width of a packed size. */
    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
