// Stand-in for the UI toolkit's Box (minified name): its measure policy and Box(modifier).
package s;

public final class n_2 {
    private n_2() {
    }

    public static layout.LinearPolicy e(Object alignment, boolean propagateMinConstraints) {
        return layout.LinearPolicy.box(alignment);
    }

    public static void a(Object modifier, Object composer, int changed) {
        layout.Layouts.box(modifier, composer);
    }
}
