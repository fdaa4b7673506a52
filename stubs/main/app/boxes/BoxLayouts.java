// Stand-in for the UI toolkit's Box measure policy factory.
package app.boxes;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static layout.LinearPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return layout.LinearPolicy.box(alignment);
    }
}
