/*
 * Paints a 24-hour stacked area chart onto a canvas draw scope: vertical guides every six hours,
 * one filled band per series stacked in list order, and a marker line at the current time. Minute
 * m maps to x = m * width / 1439, and a stacked value v maps to y = height - height * v / max(1,
 * peakTrips), so the peak touches the top edge. A shared 1440-slot array of running totals links
 * the bands: each band's lower edge is the totals before it, and its upper edge is the totals
 * after adding its counts.
 */
package app.stats;

import app.functions.UnaryFunction;
import app.home.TransitColors;

import geometry.ColorValue;
import graphics.PathHolder;
import graphics.StrokeCodes;
import drawing.DrawScope;
import positions.Offsets;
import ranges.MathUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ranges.IntProgression;

import android.graphics.Path;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DailyChartDrawer implements UnaryFunction {
    public final RouteStats chart;
    public final long color;
    /**
     * Entries map a color key string to an int array of per-minute counts, indexed by minute of
     * the day.
     */
    public final List series;
    public final boolean darkTheme;
    /**
     * Seconds, divided by 60 to place the marker on the minute axis.
     */
    public final double nowSeconds;

    public DailyChartDrawer(RouteStats routeStats, long j, List list, boolean z, double d) {
        this.chart = routeStats;
        this.color = j;
        this.series = list;
        this.darkTheme = z;
        this.nowSeconds = d;
    }

    @Override // app.functions.UnaryFunction
    public final Object invoke(Object obj) {
        DrawScope draw = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(draw, "$this$Canvas");
        // Clamped to at least 1 so a day whose peakTrips is 0 does not divide by zero.
        float max = Math.max(1, this.chart.peakTrips);
        // horizontal distance of one minute of the day
        float minuteWidth = ColorValue.width(draw.getSize()) / 1439.0F;
        int lastProgressionValue = MathUtils.lastProgressionValue(0, 24, 6);
        if (lastProgressionValue >= 0) {
            int i = 0;
            while (true) {
                // Hour i sits at i * 60 minutes, so hour 6 is at x = 360 * minuteWidth.
                float f = i * 60 * minuteWidth;
                long start = Offsets.of(f, 0.0F);
                long end = Offsets.of(f, ColorValue.height(draw.getSize()));
                DrawScope.drawLine$default(draw, this.color, start, end, 1.0F, 0, null, 0, 496);
                if (i == lastProgressionValue) {
                    break;
                }
                i += 6;
            }
        }
        // running per-minute totals, so each series is stacked on the previous ones
        float[] fArr = new float[1440];
        Iterator it = this.series.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            int[] iArr = (int[]) entry.getValue();
            PathHolder create = StrokeCodes.create();
            float height2 = ColorValue.height(draw.getSize());
            float f2 = fArr[0] / max;
            float f3 = height2 - ColorValue.height(draw.getSize()) * f2;
            Path path = create.path;
            // The outline starts on the band's lower edge at minute 0.
            path.moveTo(0.0F, f3);
            IntProgression step = MathUtils.step(MathUtils.range(0, 1440), 5);
            int i2 = step.first;
            int i3 = step.last;
            int i4 = step.step;
            // The loop runs only if the progression is non-empty in its step direction; it samples
            // every fifth minute.
            if ((i4 > 0 && i2 <= i3) || (i4 < 0 && i3 <= i2)) {
                while (true) {
                    path.lineTo(i2 * minuteWidth, ColorValue.height(draw.getSize()) - ColorValue.height(draw.getSize()) * ((fArr[i2] + iArr[i2]) / max));
                    if (i2 == i3) {
                        break;
                    }
                    i2 += i4;
                }
            }
            // back along the lower edge of the band
            IntProgression step2 = MathUtils.step(MathUtils.range(0, 1440), 5);
            // Negating the step and swapping first and last visits the same five-minute samples in
            // reverse, so the outline returns to minute 0 without crossing itself.
            int i6 = -step2.step;
            int i7 = step2.first;
            int i5 = step2.last;
            if ((i6 > 0 && i5 <= i7) || (i6 < 0 && i7 <= i5)) {
                while (true) {
                    path.lineTo(i5 * minuteWidth, ColorValue.height(draw.getSize()) - ColorValue.height(draw.getSize()) * (fArr[i5] / max));
                    if (i5 == i7) {
                        break;
                    }
                    i5 += i6;
                }
            }
            path.close();
            DrawScope.drawPath$default(draw, create, TransitColors.lookupColor(str, this.darkTheme));
            // Totals are updated only after the band is drawn, so the next series stacks on top of
            // this one.
            for (int i8 = 0; i8 < 1440; i8++) {
                fArr[i8] += (float) iArr[i8];
            }
        }
        // For example, 43200 seconds is minute 720, about mid-width; because it is drawn last, the
        // marker lies over every band.
        float f2 = ((float) (this.nowSeconds / 60)) * minuteWidth;
        DrawScope.drawLine$default(draw, StrokeCodes.ofColor(4293870660L), Offsets.of(f2, 0.0F), Offsets.of(f2, ColorValue.height(draw.getSize())), 2.0F, 0, null, 0, 496);
        return Unit.INSTANCE;
    }
}
