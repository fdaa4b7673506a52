// Stand-in for the UI toolkit's TextButton, Button and Card.
package components;

import ui.Components;
import ui.ViewKit;

public final class TransitBottomSheet {
    private TransitBottomSheet() {
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object interaction, Object content, Object composer,
            int changed) {
        // Shape, colors and padding are ignored.
        Components.button(composer, onClick, modifier, enabled, content);
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object interaction, Object content, Object composer,
            int changed, int defaults) {
        Components.button(composer, onClick, modifier, !ViewKit.given(defaults, 2) || enabled, content);
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    public static void bottomSheet(Object modifier, Object shape, Object colors, Object elevation, Object border,
            Object content, Object composer, int changed, int defaults) {
        // Ignores colors, elevation and border; the card gets color 0 and no border.
        Components.card(composer, 0x5ee7, modifier, shape, 0L, null, content);
    }
}
