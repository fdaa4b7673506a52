// Stand-in for the UI toolkit's Box measure policy factory.
package app.layout;

public final class BoxHelper {
    private BoxHelper() {
    }

    public static layout.LinearPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return layout.LinearPolicy.box(alignment);
    }
}
