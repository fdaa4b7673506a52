// Stand-in for the UI toolkit's Row measure policy factory (minified name).
package s;

public final class l0_2 {
    private l0_2() {
    }

    public static layout.LinearPolicy b(Object arrangement, Object alignment, Object composer, int changed) {
        return layout.LinearPolicy.row(arrangement, alignment);
    }
}
