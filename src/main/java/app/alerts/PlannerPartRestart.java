/*
 * Re-invokes one of two planner composables with the saved content and flags when the composer
 * runs the group again. The second argument is only unboxed and not otherwise used.
 */
package app.alerts;

import kotlin.Unit;

import app.functions.BinaryFunction;
import app.functions.NullaryFunction;

import state.ComposeHost;
import state.ComposerSetters;

/**
 * Composes a part of the trip planner again: kind 0 the TripPlannerScreen, any other kind the
 * TransportTypeFilter, both with the stored content.
 */
public final class PlannerPartRestart implements BinaryFunction {
    public final int kind;
    public final NullaryFunction content;
    public final int flags;

    /**
     * The arguments come in the order content, flags, kind, which differs from the field order.
     */
    public PlannerPartRestart(NullaryFunction content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposeHost composer;
        switch (this.kind) {
            case 0:
                composer = (ComposeHost) first;
                ((Integer) second).intValue();
                // The low bit is set on the stored flags before they pass through
                // updateChangedFlags.
                TransitComposables.TripPlannerScreen(this.content::invoke, (J.p_2) composer, ComposerSetters.updateChangedFlags(this.flags | 1));
                break;
            default:
                composer = (ComposeHost) first;
                ((Integer) second).intValue();
                TransitComposables.TransportTypeFilter(this.content::invoke, (J.p_2) composer, ComposerSetters.updateChangedFlags(this.flags | 1));
        }

        return Unit.INSTANCE;
    }
}
