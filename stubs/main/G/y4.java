// Stand-in for the UI toolkit's TimePicker and its defaults (minified name).
package G;

public final class y4 {
    /** The picker's default container width in dp. */
    public static final float a = 328f;

    private y4() {
    }

    /** TimePicker(state, modifier, colors, layoutType). */
    public static void g(B4 state, Object modifier, Object colors, int layoutType, Object composer, int changed) {
        ui.Components.timePicker(composer, state, modifier);
    }
}
