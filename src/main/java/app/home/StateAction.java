/*
 * Dispatcher of parameterless UI actions keyed by id, each working on shared state in
 * AreaStateHolder, TransitData and RouteController. Most ids flip a boolean, set a visibility flag
 * to a fixed value, or clear a selection to null. A few ids do follow-up work, such as clearing
 * selections when the panel closes or requesting routes again when both trip ends are set. Id 0
 * returns J.d_2.K(MainTab.Route, X_2.i) instead of Unit, and ids without a case return p2.B_2.b.
 */
package app.home;

import J.X_2;
import J.k0_2;

import app.api.FeedRepository;
import app.alerts.RouteController;
import app.map.overlay.AreaStateHolder;
import app.map.overlay.TransitData;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import pl.telvivia.app.data.Place;

public final class StateAction implements Function0, app.functions.NullaryFunction {
    /**
     * Fixed at construction; ids 0 to 28 have their own cases.
     */
    public final int id;

    public StateAction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        EmptyList emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                return J.d_2.K(MainTab.Route, X_2.i);
            case 1:
                // true ^ current flips the flag. The check below reads the new value, so the
                // location and place are cleared only when this call closed the panel.
                AreaStateHolder.panelOpen.setValue(true ^ AreaStateHolder.isPanelOpen());
                if (!AreaStateHolder.isPanelOpen()) {
                    AreaStateHolder.selectedLocation.setValue(null);
                    AreaStateHolder.selectedPlace.setValue(null);
                }
                return unit;
            case 2:
                // Clears the search query, the simulated time and the filters flag together.
                TransitData.setSearchQuery(null);
                TransitData.simulatedTime.setValue(null);
                AreaStateHolder.showFilters.setValue(false);
                return unit;
            case 3:
                TransitData.setSearchQuery(null);
                return unit;
            case 4:
                // Sets the query to the day after todayWarsaw() as an ISO yyyy-MM-dd string.
                // LocalDate.parse throws DateTimeParseException if that string is not an ISO date.
                TransitData.setSearchQuery(LocalDate.parse(FeedRepository.INSTANCE.todayWarsaw()).plusDays(1L).toString());
                return unit;
            case 5:
                AreaStateHolder.showRoutes.setValue(true);
                return unit;
            case 6:
                AreaStateHolder.showRoutes.setValue(true);
                return unit;
            case 7:
                TransitData.showAll.setValue(!TransitData.isShowAll());
                return unit;
            case 8:
                k0_2 routesVisible = TransitData.routesVisible;
                // The cast to Boolean unboxes the current value before it is negated and written
                // back.
                routesVisible.setValue(!(Boolean) routesVisible.getValue());
                return unit;
            case 9:
                k0_2 stopsVisible = AreaStateHolder.stopsVisible;
                stopsVisible.setValue(!(Boolean) stopsVisible.getValue());
                return unit;
            case 10:
                TransitData.bikesVisible.setValue(!TransitData.isBikesVisible());
                // The flag is read after the toggle, so the selected alert is cleared only when
                // bikes were just hidden.
                if (!TransitData.isBikesVisible()) {
                    AreaStateHolder.selectedAlert.setValue(null);
                }
                return unit;
            case 11:
                TransitData.disruptionsEnabled.setValue(!TransitData.isDisruptionsEnabled());
                return unit;
            case 12:
                k0_2 heatmapVisible = TransitData.heatmapVisible;
                heatmapVisible.setValue(!(Boolean) heatmapVisible.getValue());
                return unit;
            case 13:
                TransitData.liveEnabled.setValue(!TransitData.isLiveEnabled());
                return unit;
            case 14:
                AreaStateHolder.showNearby.setValue(true);
                return unit;
            case 15:
                AreaStateHolder.showStats.setValue(true);
                return unit;
            case 16:
                AreaStateHolder.showStats.setValue(false);
                return unit;
            case 17:
                AreaStateHolder.showRoutes.setValue(false);
                return unit;
            case 18:
                AreaStateHolder.showStopList.setValue(false);
                return unit;
            case 19:
                AreaStateHolder.showFilters.setValue(true);
                return unit;
            case 20:
                AreaStateHolder.selectedAlert.setValue(null);
                return unit;
            case 21:
                AreaStateHolder.focusedItem.setValue(null);
                return unit;
            case 22:
                AreaStateHolder.showNearby.setValue(false);
                return unit;
            case 23:
                TransitData.setSelectedVehicle(null);
                return unit;
            case 24:
                TransitData.setSelectedStop(null);
                return unit;
            case 25:
                k0_2 wheelchairOnly = (k0_2) RouteController.wheelchairOnly;
                wheelchairOnly.setValue(!(Boolean) wheelchairOnly.getValue());
                // Routes are requested again with the new wheelchair setting only when origin and
                // destination are both set.
                if (RouteController.getOriginPlace() != null && RouteController.getDestinationPlace() != null) {
                    RouteController.requestRoutes();
                }
                return unit;
            case 26:
                // Clearing one end also empties the route list, and no request follows because
                // that end is now null.
                RouteController.originPlace.setValue(null);
                RouteController.setRoutes(emptyList);
                return unit;
            case 27:
                RouteController.destinationPlace.setValue(null);
                RouteController.setRoutes(emptyList);
                return unit;
            case 28:
                // Both ends are read before either is written, so the swap keeps both values.
                // Routes are requested only when both are non-null afterwards.
                Place fromPlace = RouteController.getOriginPlace();
                Place toPlace = RouteController.getDestinationPlace();
                RouteController.originPlace.setValue(toPlace);
                RouteController.destinationPlace.setValue(fromPlace);
                if (RouteController.getOriginPlace() != null && RouteController.getDestinationPlace() != null) {
                    RouteController.requestRoutes();
                }
                return unit;
            default:
                return p2.B_2.b;
        }
    }
}
