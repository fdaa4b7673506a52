// Stand-in for the UI toolkit's rememberLazyListState.
package lazy;

public final class PainterFactory {
    private PainterFactory() {
    }

    /**
     * Kept with plain remember, not in saved state as rememberLazyListState keeps it.
     */
    public static u0.ListState remember(Object composer) {
        runtime.Composer c = ui.ViewKit.composer(composer);
        Object v = c.rememberedValue();
        if (!(v instanceof u0.ListState)) {
            v = new u0.ListState();
            c.updateRememberedValue(v);
        }
        return (u0.ListState) v;
    }
}
