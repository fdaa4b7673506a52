// Stand-in for the UI toolkit's Row measure policy factory.
package arrange;

public final class Rows {
    private Rows() {
    }

    public static layout.LinearPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return layout.LinearPolicy.row(arrangement, alignment);
    }
}
