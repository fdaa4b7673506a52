// Stand-in for the UI toolkit's Box(modifier).
package app.ui.layout;

public final class BoxHelper {
    private BoxHelper() {
    }

    public static void box(Object modifier, Object composer, int changed) {
        layout.Layouts.box(modifier, composer);
    }
}
