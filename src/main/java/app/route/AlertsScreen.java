package app.route;

import app.alerts.TransitComposables;

import kotlin.jvm.functions.Function0;

/** The Route tab under the name the sheet calls: the trip planner screen. */
public final class AlertsScreen {
    // onShowMap collapses the sheet so that the map shows the chosen route.
    public static void showAlerts(Function0 onShowMap, J.p_2 composer, int changed) {
        P1.NullaryFunction showMap = onShowMap::invoke;
        TransitComposables.TripPlannerScreen(showMap, composer, changed);
    }
}
