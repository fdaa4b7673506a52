// Stand-in for the UI toolkit's Row measure policy factory.
package layout;

public final class RowColumnHelper {
    private RowColumnHelper() {
    }

    /**
     * Both ignore composer and changed and build a fresh policy on every call.
     */
    public static LinearPolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return LinearPolicy.row(arrangement, alignment);
    }

    public static LinearPolicy rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return LinearPolicy.row(arrangement, alignment);
    }
}
