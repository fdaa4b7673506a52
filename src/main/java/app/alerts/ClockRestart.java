/*
 * Keeps the time and the size of RouteDetailsKt.ClockTime so the composer can redraw it. The
 * second argument is ignored.
 */
package app.alerts;

import app.functions.BinaryFunction;
import state.ComposerSetters;

/** Composes a clock time again with the same time and size. */
public final class ClockRestart implements BinaryFunction {
    public final double time;
    public final boolean large;
    public final int changed;

    public ClockRestart(double time, boolean large, int changed) {
        this.time = time;
        this.large = large;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // A changed of 4 is passed on as 4 | 1 = 5, and updateChangedFlags then adjusts it.
        RouteDetailsKt.ClockTime(time, large, (core.UiComposer) first, ComposerSetters.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
