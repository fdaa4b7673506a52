/*
 * Re-runs one of three composables when it must recompose, chosen by kind: 0 the route chip (route
 * and modifier), 1 an icon with its label, and any other value the update state view. The first
 * and second fields are cast to the types the chosen branch needs, so they must match the kind.
 */
package app.map.overlay;

import app.functions.BinaryFunction;
import app.functions.NullaryFunction;

import kotlin.Unit;

public final class RouteCardRestart implements BinaryFunction {

    public final Object second;
    public final Object first;
    public final int flags;
    public final int kind;

    public RouteCardRestart(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object idx, Object arg) {
        int caseId = kind;
        Composer composer = (Composer) idx;
        ((Integer) arg).intValue();
        switch (caseId) {
            case 0:
                // Setting bit 0 of the stored flags forces the composable to recompose, as
                // Compose's restart convention requires.
                int bit = ComposerSetters.updateChangedFlags(flags | 1);
                JourneyFeatures.RouteChip((RouteInfo) this.first, (ui.UiModifier) this.second, (runtime.UiComposer) composer, bit);
                return Unit.INSTANCE;
            case 1:
                int bit_1 = ComposerSetters.updateChangedFlags(flags | 1);
                app.alerts.RouteDetailsKt.IconLabel((vectors.VectorIcon) this.first, (String) this.second, (core.UiComposer) composer, bit_1);
                return Unit.INSTANCE;
            default:
                int bit_2 = ComposerSetters.updateChangedFlags(flags | 1);
                app.common.TransitIcons.renderState((app.update.UiState) this.first, this.second, (J.p_2) composer, bit_2);
                return Unit.INSTANCE;
        }
    }
}
