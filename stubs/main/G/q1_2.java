// Stand-in for the UI toolkit's Icon (minified name).
package G;

public final class q1_2 {
    private q1_2() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void a(Object image, String description, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        ui.Components.icon(composer, image, description, modifier, tint);
    }
}
