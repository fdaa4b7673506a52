/*
 * Re-runs TransitUiKt.DistributionCard for the captured route stats and theme flag when invoked
 * with a Composer; the Integer second argument is unboxed and not otherwise used.
 */
package app.stats;

import app.functions.BinaryFunction;

import runtime.Composer;
import runtime.ComposerSetters;

import kotlin.Unit;

public final class ChartWrapper implements BinaryFunction {
    public final RouteStats chart;
    public final boolean darkTheme;
    public final int flags;

    public ChartWrapper(RouteStats routeStats, boolean z, int i) {
        this.chart = routeStats;
        this.darkTheme = z;
        this.flags = i;
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is forced into the stored flags before they pass through updateChangedFlags and on
        // to the card.
        int updateChangedFlags = ComposerSetters.updateChangedFlags(this.flags | 1);
        TransitUiKt.DistributionCard(this.chart, this.darkTheme, (J.p_2) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
