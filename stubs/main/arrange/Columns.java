// Stand-in for the UI toolkit's Column measure policy factory.
package arrange;

public final class Columns {
    private Columns() {
    }

    public static layout.LinearPolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return layout.LinearPolicy.column(arrangement, alignment);
    }
}
