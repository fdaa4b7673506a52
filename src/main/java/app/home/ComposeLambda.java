/*
 * Callback that draws one of several screens again, chosen by kind, using the composer it
 * receives. It passes the stored flags with bit 1 set, after going through J.d_2.V. The
 * one-argument constructor fixes kind at 1, which is the TransitScreens screen. Kinds 0 and 2 to 5
 * go to Panels or TransitIcons, and any other kind falls through to the stats screen.
 */
package app.home;

import app.common.TransitIcons;
import app.panels.Panels;
import app.stats.TransitUiKt;
import app.map.overlay.TransitScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    /**
     * Case selector: 0 is the panel, 1 the transit screen, 2 to 4 the options, 5 the icons, and
     * any other value the stats screen.
     */
    public final int kind;
    public final int flags;

    public ComposeLambda(int flags) {
        this.kind = 1;
        this.flags = flags;
    }

    public ComposeLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        J.p_2 composer = (J.p_2) composerArg;
        switch (kind) {
            case 0:
                ((Number) changedArg).intValue();
                // flags | 1 forces the lowest bit on before J.d_2.V; for example, stored flags 6
                // become 7 and 0 becomes 1.
                Panels.showPanel(J.d_2.V(flags | 1), composer);
                return unit;
            case 1: {
                ((Number) changedArg).intValue();
                int changed = J.d_2.V(flags | 1);
                TransitScreens.showTransitScreen(changed, composer);
                return unit;
            }
            case 2:
                ((Number) changedArg).intValue();
                Panels.showOptions(J.d_2.V(flags | 1), composer);
                return unit;
            case 3:
                ((Number) changedArg).intValue();
                Panels.showOptions(J.d_2.V(flags | 1), composer);
                return unit;
            case 4:
                ((Number) changedArg).intValue();
                Panels.showOptions(J.d_2.V(flags | 1), composer);
                return unit;
            case 5:
                ((Number) changedArg).intValue();
                TransitIcons.showIcons(J.d_2.V(flags | 1), composer);
                return unit;
            default:
                ((Number) changedArg).intValue();
                TransitUiKt.StatsScreen(J.d_2.V(flags | 1), composer);
                return unit;
        }
    }
}
