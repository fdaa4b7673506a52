// Stand-in for the UI toolkit's Column measure policy factory.
package layout;

public final class Columns {
    private Columns() {
    }

    public static LinearPolicy columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return LinearPolicy.column(arrangement, alignment);
    }
}
