// Stand-in for the UI toolkit's Spacer (minified name).
package s;

public final class c_2 {
    private c_2() {
    }

    public static void a(Object composer, Object modifier) {
        layout.Layouts.spacer(modifier, composer);
    }
}
