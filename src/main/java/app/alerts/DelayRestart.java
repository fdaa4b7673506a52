package app.alerts;

import app.functions.BinaryFunction;
import state.ComposerSetters;

/** Composes a delayed time again; kind 0 is the restart of the early return without a delay. */
public final class DelayRestart implements BinaryFunction {
    public final double time;
    public final int delaySeconds;
    public final int changed;
    public final int kind;

    public DelayRestart(double time, int delaySeconds, int changed, int kind) {
        this.time = time;
        this.delaySeconds = delaySeconds;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        RouteDetailsKt.DelayedTime(time, delaySeconds, (core.UiComposer) first,
                ComposerSetters.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
