/*
 * Redraws one of three composables chosen by kind, using the stored value: kind 0 draws the
 * transit map, kind 1 the journey bar, and any other kind a leg footer. Each call first passes the
 * stored flags, with the lowest bit set, through updateChangedFlags; for example, flags 4 becomes
 * 5.
 */
package app.map.overlay;

import app.api.RouteLeg;
import app.api.Trip;
import app.functions.BinaryFunction;

import kotlin.Unit;

public final class MapRestart implements BinaryFunction {
    public final int kind;
    public final Object value;
    public final int flags;

    /**
     * The arguments come in a different order from the fields: the first argument is the flags and
     * the second is the kind.
     */
    public MapRestart(int f, int k, Object v) {
        this.kind = k;
        this.value = v;
        this.flags = f;
    }

    @Override
    public final Object invoke(Object h, Object b) {
        // The value must match its branch's cast (a modifier, a Trip or a RouteLeg), or the call
        // throws; only case 0 leaves the second argument unchecked.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) h;
                int flags = ComposerSetters.updateChangedFlags(this.flags | 1);
                JourneyFeatures.TransitMap((ui.UiModifier) this.value, (runtime.UiComposer) composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer1 = (Composer) h;
                ((Integer) b).intValue();
                int flags1 = ComposerSetters.updateChangedFlags(this.flags | 1);
                app.alerts.RouteDetailsKt.JourneyBar((Trip) this.value, (core.UiComposer) composer1, flags1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) h;
                ((Integer) b).intValue();
                int flags2 = ComposerSetters.updateChangedFlags(this.flags | 1);
                common.LegInfo.footer((RouteLeg) this.value, (runtime.UiComposer) composer2, flags2);
                return Unit.INSTANCE;
            }
        }
    }
}
