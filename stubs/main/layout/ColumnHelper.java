// Stand-in for the UI toolkit's Column measure policy factory.
package layout;

public final class ColumnHelper {
    private ColumnHelper() {
    }

    /**
     * These factories ignore composer and changed and build a fresh policy on every call, where
     * the toolkit remembers its policy.
     */
    public static LinearPolicy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return LinearPolicy.column(arrangement, alignment);
    }

    public static LinearPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return LinearPolicy.column(arrangement, alignment);
    }

    public static LinearPolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return LinearPolicy.column(arrangement, alignment);
    }
}
