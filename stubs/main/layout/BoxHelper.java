// Stand-in for the UI toolkit's Box: Box(modifier) and its measure policy.
package layout;

public final class BoxHelper {
    private BoxHelper() {
    }

    public static void box(Object modifier, Object composer, int changed) {
        Layouts.box(modifier, composer);
    }

    public static LinearPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LinearPolicy.box(alignment);
    }
}
