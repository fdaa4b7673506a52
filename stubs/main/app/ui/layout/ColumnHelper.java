// Stand-in for the UI toolkit's Column measure policy factory.
package app.ui.layout;

public final class ColumnHelper {
    private ColumnHelper() {
    }

    public static layout.LinearPolicy column(Object arrangement, Object alignment, Object composer, int changed) {
        return layout.LinearPolicy.column(arrangement, alignment);
    }
}
