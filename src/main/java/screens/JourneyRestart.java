/*
 * Composes a trip's leg bar again by calling RouteDetailsKt.JourneyBar with the captured trip and
 * with the composer it receives as the first argument.
 */
package screens;

import app.alerts.RouteDetailsKt;
import app.api.Trip;
import app.functions.BinaryFunction;
import state.ComposerSetters;

/** Composes a trip's leg bar (RouteDetailsKt.JourneyBar) again with the same trip. */
public final class JourneyRestart implements BinaryFunction {
    public final int changed;
    public final int arity;
    public final Trip journey;

    public JourneyRestart(int changed, int arity, Trip journey) {
        this.changed = changed;
        this.arity = arity;
        this.journey = journey;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The stored flags are passed with bit 1 set, through updateChangedFlags; the second
        // argument is never read.
        RouteDetailsKt.JourneyBar(journey, (core.UiComposer) first, ComposerSetters.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
