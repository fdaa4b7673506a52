/*
 * Keeps a trip and its onLeg callback so the composer can compose them again, either as
 * RouteDetailsKt.LegTimeline or as TicketCostBox. The choice is made by kind.
 */
package app.alerts;

import app.api.Trip;
import app.functions.BinaryFunction;
import state.ComposerSetters;

/** Composes a trip's leg timeline (kind 0) or its ticket box (kind 1) again with the same arguments. */
public final class LegsRestart implements BinaryFunction {
    public final Trip journey;
    public final functions.Callback onLeg;
    public final int changed;
    public final int kind;

    public LegsRestart(Trip journey, functions.Callback onLeg, int changed, int kind) {
        this.journey = journey;
        this.onLeg = onLeg;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        core.UiComposer composer = (core.UiComposer) first;
        // Only kind 0 gives the timeline. Any other kind, not just 1, composes the ticket box.
        if (kind == 0) {
            // changed | 1 marks a restart. For example, 8 becomes 9 before updateChangedFlags.
            RouteDetailsKt.LegTimeline(journey, onLeg, composer, ComposerSetters.updateChangedFlags(changed | 1));
        } else {
            RouteDetailsKt.TicketCostBox(journey, onLeg, composer, ComposerSetters.updateChangedFlags(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
