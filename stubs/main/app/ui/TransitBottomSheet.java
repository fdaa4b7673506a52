// Stand-in for the UI toolkit's IconButton under the name TransitBottomSheet.
package app.ui;

public final class TransitBottomSheet {
    private TransitBottomSheet() {
    }

    public static void show(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction,
            Object content, Object composer, int changed) {
        ui.Components.iconButton(composer, onClick, modifier, enabled, content);
    }
}
