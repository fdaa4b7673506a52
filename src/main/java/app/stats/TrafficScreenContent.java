/*
 * Declares the items of the traffic statistics lazy list, in display order. A title always comes
 * first. Without a journey layer a hint follows; otherwise a city selector, then either a loading
 * placeholder or the route summary, a vehicle-type section and one item per top line. Further
 * stats sections follow whenever stats are loaded, a journey-bound item follows when a journey
 * exists, and a timetables header ends the list with an error view, a loading placeholder or one
 * item per city. The StateFlows are read with getValue while the list is declared, so each read
 * yields the value held at that moment.
 */
package app.stats;

import items.ItemLambda;
import items.ItemsLambda;

import runtime.State;
import runtime.StateFlow;

import composable.TimeRange;

import app.api.FunctionTable;
import app.api.LayerKey;

import app.alerts.CityListContent;
import app.alerts.RouteOptionsContent;

import app.functions.UnaryFunction;

import app.map.overlay.Journey;
import app.map.overlay.ListItemAccessor;
import app.map.overlay.TransitCardContent;
import app.map.overlay.TransitData;
import app.map.overlay.TripCityLambda;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TrafficScreenContent implements UnaryFunction {
    public final Journey journey;
    /**
     * Selected-id state handed to the multi-journey selector.
     */
    public final StateFlow selectedId;
    public final StateFlow stats;
    public final boolean darkTheme;
    /**
     * A non-null value makes the error view replace the whole city list.
     */
    public final StateFlow loadError;
    /**
     * A null value shows the loading item in place of the city items.
     */
    public final StateFlow cities;

    public TrafficScreenContent(Journey journey, StateFlow selectedId, StateFlow stats, boolean darkTheme, StateFlow loadError, StateFlow cities) {
        this.journey = journey;
        this.selectedId = selectedId;
        this.stats = stats;
        this.darkTheme = darkTheme;
        this.loadError = loadError;
        this.cities = cities;
    }

    @Override // app.functions.UnaryFunction
    public final Object invoke(Object obj) {
        LayerKey layer;
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        LazyListScope.item(lazyListScope, StatsStyles.statsTitleStyle);
        Journey cityInfo = this.journey;
        // A null journey and a journey with a null layer both lead to the hint item below.
        if (cityInfo != null) {
            layer = cityInfo.layer;
        } else {
            layer = null;
        }
        State stateFlow = this.stats;
        boolean z = this.darkTheme;
        if (layer == null) {
            LazyListScope.item(lazyListScope, StatsStyles.statsHintStyle);
        } else {
            // With more than one journey, a selector bound to selectedId is shown; with one or
            // none, a fixed header for the layer is shown.
            if (TransitData.getJourneys().size() > 1) {
                TransitCardContent transitCardContent = new TransitCardContent(cityInfo, 3, this.selectedId);
                LazyListScope.item(lazyListScope, new TimeRange(1289204785, transitCardContent, true));
            } else {
                TripCityLambda tripCityLambda = new TripCityLambda(4, layer);
                LazyListScope.item(lazyListScope, new TimeRange(-903117510, tripCityLambda, true));
            }
            RouteStats routeStats = (RouteStats) stateFlow.getValue();
            if (routeStats == null) {
                // Null stats under a known layer show the figures-loading item instead of the
                // summary.
                LazyListScope.item(lazyListScope, StatsStyles.statsFiguresLoadingStyle);
            } else {
                TransitSummaryContent transitSummaryContent = new TransitSummaryContent(routeStats, 0);
                LazyListScope.item(lazyListScope, new TimeRange(-777709647, transitSummaryContent, true));
                VehicleTypeContent vehicleTypeContent = new VehicleTypeContent(routeStats, z, 0);
                LazyListScope.item(lazyListScope, new TimeRange(-165225880, vehicleTypeContent, true));
                LazyListScope.item(lazyListScope, StatsStyles.statsTopLinesHeaderStyle);
                ArrayList arrayList = routeStats.topLines;
                int size = arrayList.size();
                ItemLambda itemLambda = new ItemLambda(3, arrayList);
                LineRowContent lineRowContent = new LineRowContent(arrayList, z);
                // Arguments are count, key function (null here), content-type function and item
                // content, as in LazyListScope.items.
                lazyListScope.items(size, null, itemLambda, new TimeRange(-632812321, lineRowContent, true));
            }
        }
        // Stats are read again, so these sections appear whenever stats exist, even when the layer
        // is null.
        RouteStats routeStats2 = (RouteStats) stateFlow.getValue();
        if (routeStats2 != null) {
            VehicleTypeContent vehicleTypeContent2 = new VehicleTypeContent(routeStats2, z, 1);
            LazyListScope.item(lazyListScope, new TimeRange(1917340815, vehicleTypeContent2, true));
            TransitSummaryContent transitSummaryContent2 = new TransitSummaryContent(routeStats2, 1);
            LazyListScope.item(lazyListScope, new TimeRange(630684152, transitSummaryContent2, true));
            // The third summary appears only for more than one carrier; a carrierCount of 1 omits
            // it.
            if (routeStats2.carrierCount > 1) {
                TransitSummaryContent transitSummaryContent3 = new TransitSummaryContent(routeStats2, 2);
                LazyListScope.item(lazyListScope, new TimeRange(-955527852, transitSummaryContent3, true));
            }
        }
        if (cityInfo != null) {
            TripCityLambda tripCityLambda2 = new TripCityLambda(5, cityInfo);
            LazyListScope.item(lazyListScope, new TimeRange(278351689, tripCityLambda2, true));
        }
        LazyListScope.item(lazyListScope, StatsStyles.statsTimetablesHeaderStyle);
        StateFlow stateFlow2 = this.loadError;
        // An error hides the city list even when cities are loaded.
        if (stateFlow2.getValue() != null) {
            RouteOptionsContent routeOptionsContent = new RouteOptionsContent(3, stateFlow2, false);
            LazyListScope.item(lazyListScope, new TimeRange(232814370, routeOptionsContent, true));
        } else {
            State stateFlow3 = this.cities;
            // An empty list is not null, so it produces zero city items and no loading item.
            if (((List) stateFlow3.getValue()) == null) {
                LazyListScope.item(lazyListScope, StatsStyles.statsLoadingStyle);
            } else {
                List list = (List) stateFlow3.getValue();
                Intrinsics.checkNotNull(list);
                FunctionTable functionTable = new FunctionTable(29);
                int size2 = list.size();
                ItemsLambda itemsLambda = new ItemsLambda(functionTable, 19, list);
                ListItemAccessor listItemAccessor = new ListItemAccessor(list, 6);
                CityListContent cityListContent = new CityListContent(list, 1);
                lazyListScope.items(size2, itemsLambda, listItemAccessor, new TimeRange(-632812321, cityListContent, true));
            }
        }
        return Unit.INSTANCE;
    }
}
