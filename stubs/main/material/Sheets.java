// Stand-in for the UI toolkit's ModalBottomSheet: its content in the tree while shown; back calls its onDismiss.
package material;

public final class Sheets {
    private Sheets() {
    }

    public static void bottomSheet(Object onDismiss, Object modifier, Object sheetState, float sheetMaxWidth,
            Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor,
            Object dragHandle, Object windowInsets, Object properties, Object content, Object composer, int changed,
            int changed1, int defaults) {
        ui.ViewKit.composer(composer).dismissOnBack(onDismiss);
        ui.Components.card(composer, 0x5ee7, modifier, shape, ui.ViewKit.given(defaults, 5) ? containerColor : 0L, null,
                content);
    }
}
