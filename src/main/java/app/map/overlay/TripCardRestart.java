/*
 * Re-runs JourneyFeatures.SelectedTripCard with the stored trip and modifier when the card
 * recomposes. Both branches make the same call with the changed flags and bit 0 set, so the value
 * of branch does not change the result.
 */
package app.map.overlay;

import app.functions.BinaryFunction;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerSetters;
import ui.Modifier;

public final class TripCardRestart implements BinaryFunction {
    public final int branch;
    public final TripRef model;
    public final Modifier modifier;
    public final int changedFlags;

    public TripCardRestart(TripRef tripRef4, Modifier modifier, int changedFlags, int n) {
        this.branch = n;
        this.model = tripRef4;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0: {
                Composer composer0 = (Composer) obj;
                ((Integer) obj2).intValue();
                int v = ComposerSetters.updateChangedFlags(this.changedFlags | 1);
                JourneyFeatures.SelectedTripCard(this.model, (ui.UiModifier) this.modifier, (runtime.UiComposer) composer0, v);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier0 = this.modifier;
                // Setting bit 0 forces the card to recompose instead of skipping, as in the other
                // branch.
                int v = ComposerSetters.updateChangedFlags(this.changedFlags | 1);
                JourneyFeatures.SelectedTripCard(this.model, (ui.UiModifier) modifier0, (runtime.UiComposer) composer3, v);
                return Unit.INSTANCE;
            }
        }
    }
}
