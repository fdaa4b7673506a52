package app.map.overlay;

import java.util.ArrayList;

/**
 * Holds a list of points plus min, max and step values that are set at construction and can be
 * changed later.
 */
public final class StatsAccumulator {
    public final ArrayList points = new ArrayList();
    public double minValue;
    public double maxValue;
    public double step;

    public StatsAccumulator(double minV, double maxV, double s) {
        this.minValue = minV;
        this.maxValue = maxV;
        this.step = s;
    }
}
