// Stand-in for the UI toolkit's Slider: a SeekBar.
package material;

public final class AppSlider {
    private AppSlider() {
    }

    /**
     * steps, onValueChangeFinished and colors are ignored, so there is no snapping and no
     * end-of-drag callback.
     */
    public static void slider(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange,
            int steps, Object onValueChangeFinished, Object colors, Object interaction, Object composer, int changed) {
        float from = 0f, to = 1f;
        if (valueRange instanceof kotlin.ranges.ClosedFloatingPointRange) {
            from = ((Number) ((kotlin.ranges.ClosedFloatingPointRange<?>) valueRange).getStart()).floatValue();
            to = ((Number) ((kotlin.ranges.ClosedFloatingPointRange<?>) valueRange).getEndInclusive()).floatValue();
        }
        ui.Components.slider(composer, value, onValueChange, modifier, enabled, from, to);
    }
}
