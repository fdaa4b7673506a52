// Stand-in for the UI toolkit's Button.
package material;

import ui.Components;
import ui.ViewKit;

public final class TransitBottomSheet {
    private TransitBottomSheet() {
    }

    /**
     * Ignores the styling arguments, which the toolkit's Button applies.
     */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object padding, Object interaction, Object content, Object composer,
            int changed, int defaults) {
        Components.button(composer, onClick, modifier, !ViewKit.given(defaults, 2) || enabled, content);
    }
}
