/*
 * Re-runs a route view when it recomposes: kind 0 draws the whole route list from a List in
 * content, and any other kind draws a single departure row from a RouteInfo. Both branches pass
 * ratio and flag through unchanged. The callback is wrapped by RouteInfo.selectingTrip before it
 * is passed on. The cast of content must match the kind.
 */
package app.map.overlay;

import app.functions.BinaryFunction;
import app.functions.UnaryFunction;

import java.util.List;

import kotlin.Unit;

public final class RouteListRestart implements BinaryFunction {

    public final Object content;
    public final UnaryFunction callback;
    public final boolean flag;
    public final double ratio;
    public final int flags;
    public final int kind;

    public RouteListRestart(Object content, double ratio, boolean flag, UnaryFunction callback, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.ratio = ratio;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object idx, Object arg) {
        int caseId = kind;
        Composer composer = (Composer) idx;
        ((Integer) arg).intValue();
        switch (caseId) {
            case 0:
                int bit = ComposerSetters.updateChangedFlags(flags | 1);
                // ratio and flag are passed in the same positions that RouteListContent uses for
                // now and darkTheme.
                app.transit.ui.TransitIcons.RouteList((List) this.content, this.ratio, this.flag, RouteInfo.selectingTrip(this.callback));
                return Unit.INSTANCE;
            default:
                int bit_1 = ComposerSetters.updateChangedFlags(flags | 1);
                app.transit.ui.TransitIcons.DepartureRow((RouteInfo) this.content, this.ratio, this.flag, RouteInfo.selectingTrip(this.callback));
                return Unit.INSTANCE;
        }
    }
}
