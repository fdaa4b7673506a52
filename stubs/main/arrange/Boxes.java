// Stand-in for the UI toolkit's Box: Box(modifier) and its measure policy.
package arrange;

public final class Boxes {
    private Boxes() {
    }

    public static void box(Object modifier, Object composer, int changed) {
        layout.Layouts.box(modifier, composer);
    }

    public static layout.LinearPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return layout.LinearPolicy.box(alignment);
    }
}
