// Stand-in for the UI toolkit's Row measure policy factory.
package layout;

public final class Rows {
    private Rows() {
    }

    public static LinearPolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return LinearPolicy.row(arrangement, alignment);
    }
}
