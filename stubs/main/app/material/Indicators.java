// Stand-in for the UI toolkit's Badge and CircularProgressIndicator.
package app.material;

public final class Indicators {
    private Indicators() {
    }

    /** Badge(modifier, containerColor, contentColor, content): a small dot, or its content. */
    public static void badge(Object modifier, long containerColor, long contentColor, Object content, Object composer,
            int changed) {
        long color = ui.ViewKit.isSet(containerColor) ? containerColor : ui.ViewKit.color(0xFFBA1A1AL);
        ui.Components.card(composer, 0xbad9, ui.ModifierChain.size(modifier, 6, 6),
                shape.ShapeValue.CIRCLE, color, null, content);
    }

    public static void progress(Object modifier, Object composer, int changed) {
        ui.Components.progress(composer, modifier, null);
    }
}
