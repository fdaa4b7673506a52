// Stand-in for the UI toolkit's LinearProgressIndicator(progress): a horizontal ProgressBar.
package components;

/**
 * Ignores colors, cap and gap; a non-numeric progress shows 0.
 */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void progress(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gap,
            Object drawStopIndicator, Object composer, int changed) {
        Object p = ui.ViewKit.call(progress);
        ui.Components.progress(composer, modifier, p instanceof Number ? ((Number) p).floatValue() : 0f);
    }
}
