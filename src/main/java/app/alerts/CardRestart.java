/*
 * Keeps the arguments of RouteDetailsKt.JourneyCard so that the card can be composed again. The
 * composer arrives as the first argument, and the second argument is ignored.
 */
package app.alerts;

import app.api.Trip;
import app.functions.BinaryFunction;
import state.ComposerSetters;

/** Composes a trip's card again with the same arguments. */
public final class CardRestart implements BinaryFunction {
    public final Trip journey;
    public final boolean selected;
    public final functions.Thunk onClick;
    public final int changed;

    public CardRestart(Trip journey, boolean selected, functions.Thunk onClick, int changed) {
        this.journey = journey;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Setting the low bit before updateChangedFlags marks the call as a restart. For example,
        // a stored changed of 6 becomes 7.
        RouteDetailsKt.JourneyCard(journey, selected, onClick, (core.UiComposer) first,
                ComposerSetters.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
