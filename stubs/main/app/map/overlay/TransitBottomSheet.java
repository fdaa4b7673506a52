// Stand-in for the UI toolkit's Card as named in app.map.overlay: a sheet-like container showing its content.
package app.map.overlay;

public final class TransitBottomSheet {
    private TransitBottomSheet() {
    }

    public static void show(Object modifier, Object shape, Object colors, Object elevation, Object border,
            Object content, Object composer, int changed, int defaults) {
        ui.Components.card(composer, 0x5ee7, modifier, shape, 0L, null, content);
    }
}
