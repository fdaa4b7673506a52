package app.map.overlay;

import java.util.List;

import material.Texts;

/**
 * The legend of the reachability grid: one entry per time bin in the bin's colour, "do N min",
 * with the area reached in that bin.
 */
public final class TravelTimeChips implements kotlin.jvm.functions.Function3 {
    public final int minutesPerBin;
    public final AreaStats stats;

    public TravelTimeChips(int minutesPerBin, AreaStats stats) {
        this.minutesPerBin = minutesPerBin;
        this.stats = stats;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        List colors = ColorScale.viridisColors;
        for (int bin = 0; bin < colors.size(); bin++) {
            int argb = android.graphics.Color.parseColor((String) colors.get(bin));
            double area = bin < stats.areaPerBin.length ? stats.areaPerBin[bin] : 0.0;
            String text = "do " + minutesPerBin * (bin + 1) + " min \u00b7 " + String.format(java.util.Locale.ROOT, "%.1f", area) + " km\u00b2";
            Texts.text(text, null, ((long) argb) << 32, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (runtime.Composer) composer, 0, 0, 131066);
        }
        return kotlin.Unit.INSTANCE;
    }
}
