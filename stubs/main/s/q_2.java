// Stand-in for the UI toolkit's Column measure policy factory (minified name).
package s;

public final class q_2 {
    private q_2() {
    }

    public static layout.LinearPolicy a(Object arrangement, Object alignment, Object composer, int changed) {
        return layout.LinearPolicy.column(arrangement, alignment);
    }
}
