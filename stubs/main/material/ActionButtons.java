// Stand-in for the UI toolkit's FloatingActionButton: a clickable view.
package material;

public final class ActionButtons {
    private ActionButtons() {
    }

    public static void floatingButton(Object onClick, Object modifier, Object shape, long containerColor,
            long contentColor, Object elevation, Object content, Object composer, int changed) {
        // contentColor and elevation are ignored, so there is no content tint or shadow.
        ui.Components.button(composer, onClick, ui.ViewKit.isSet(containerColor)
                ? ui.ModifierChain.background(modifier, containerColor, shape) : modifier, true, content);
    }
}
