// Stand-in for the UI toolkit's Spacer.
package app.ui.layout;

public final class SpacerHelper {
    private SpacerHelper() {
    }

    public static void spacer(Object composer, Object modifier) {
        layout.Layouts.spacer(modifier, composer);
    }
}
