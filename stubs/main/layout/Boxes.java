// Stand-in for the UI toolkit's Box: its measure policy and Box(modifier).
package layout;

public final class Boxes {
    private Boxes() {
    }

    public static LinearPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return LinearPolicy.box(alignment);
    }

    public static void emptyBox(Object modifier, Object composer, int changed) {
        Layouts.box(modifier, composer);
    }
}
