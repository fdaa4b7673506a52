// Stand-in for a toolkit icon getter.
package icons;

public final class Arrows {
    private static androidx.compose.ui.graphics.vector.ImageVector forward;

    private Arrows() {
    }

    /** The forward arrow icon (named; its path data is not part of the app). */
    public static androidx.compose.ui.graphics.vector.ImageVector forward() {
        if (forward == null) {
            forward = androidx.compose.ui.graphics.vector.ImageVector.named("AutoMirrored.Rounded.ArrowForward");
        }
        return forward;
    }
}
