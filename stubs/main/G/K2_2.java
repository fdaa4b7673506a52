// Stand-in for the UI toolkit's CircularProgressIndicator (minified name): a ProgressBar.
package G;

public final class K2_2 {
    private K2_2() {
    }

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Object composer, int changed, int defaults) {
        ui.Components.progress(composer, modifier, null);
    }
}
