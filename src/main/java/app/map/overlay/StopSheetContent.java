/*
 * Draws a tapped stop's sheet: the stop's name, then its departures through
 * TransitIcons.DepartureList. A tapped departure clears the line highlight, selects that route's
 * trip by layer and line number, and empties AreaStateHolder.selectedStop, which closes this
 * sheet.
 */
package app.map.overlay;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import material.Texts;
import runtime.Composer;

/**
 * The sheet of a tapped stop: its name and its next departures; a departure tapped selects its trip
 * on the map and closes the sheet.
 */
public final class StopSheetContent implements kotlin.jvm.functions.Function3 {
    public final NamedItem stop;
    public final List departures;
    public final double now;
    public final boolean dark;

    public StopSheetContent(NamedItem stop, List departures, double now, boolean dark) {
        this.stop = stop;
        this.departures = departures;
        this.now = now;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // The group opened with a fixed key is closed by end(false) at the bottom, around both the
        // name and the list.
        composer.startGroup(-477726310);
        Texts.text(stop.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
        Function1<RouteInfo, Unit> onTrip = route -> {
            // The highlight is cleared first, so the map shows the selected trip rather than a
            // searched line.
            TransitData.setHighlight(null);
            TransitData.setSelectedStop(new TripRef(route.layerId, route.lineNumber, false));
            AreaStateHolder.selectedStop.setValue(null);
            return Unit.INSTANCE;
        };
        // now and dark are passed through unchanged, so the departures are timed against the clock
        // the sheet was built with.
        app.transit.ui.TransitIcons.DepartureList(stop, departures, now, dark, onTrip);
        composer.end(false);
        return Unit.INSTANCE;
    }
}
