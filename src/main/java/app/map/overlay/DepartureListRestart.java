/*
 * Redraws the departure list as a two-argument function. It keeps the header, items, number,
 * enabled flag, dismiss callback and change value given at construction, and passes them on at
 * each call.
 */
package app.map.overlay;

import app.functions.BinaryFunction;
import app.functions.UnaryFunction;

import java.util.List;

import kotlin.Unit;

public final class DepartureListRestart implements BinaryFunction {
    public final NamedItem header;
    public final List items;
    public final double flags;
    public final boolean enabled;
    public final UnaryFunction onDismiss;
    public final int value;

    public DepartureListRestart(NamedItem item, List items, double f, boolean enabled, UnaryFunction cb, int v) {
        this.header = item;
        this.items = items;
        this.flags = f;
        this.enabled = enabled;
        this.onDismiss = cb;
        this.value = v;
    }

    @Override
    public final Object invoke(Object h, Object b) {
        Composer composer = (Composer) h;
        ((Integer) b).intValue();
        int flags = ComposerSetters.updateChangedFlags(this.value | 1);
        // The dismiss callback reaches the list only after RouteInfo.selectingTrip has wrapped it.
        app.transit.ui.TransitIcons.DepartureList(this.header, this.items, this.flags, this.enabled, RouteInfo.selectingTrip(this.onDismiss));
        return Unit.INSTANCE;
    }
}
