// Stand-in for the UI toolkit's Row measure policy factory.
package app.ui.layout;

public final class RowColumnHelper {
    private RowColumnHelper() {
    }

    public static layout.LinearPolicy row(Object arrangement, Object alignment, Object composer, int changed) {
        return layout.LinearPolicy.row(arrangement, alignment);
    }
}
