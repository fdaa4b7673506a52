// Stand-in for the UI toolkit's scroll state and horizontalScroll modifier.
package scrolling;

import ui.ModifierChain;

public final class Scrolling {
    private Scrolling() {
    }

    /** A scroll state: the scroll position in pixels. */
    public static int[] rememberState(Object composer) {
        runtime.Composer c = ui.ViewKit.composer(composer);
        Object v = c.rememberedValue();
        if (!(v instanceof int[])) {
            v = new int[1];
            c.updateRememberedValue(v);
        }
        return (int[]) v;
    }

    public static ModifierChain horizontal(Object state) {
        return new ModifierChain();
    }
}
