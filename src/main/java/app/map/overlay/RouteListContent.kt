package app.map.overlay

import androidx.compose.foundation.lazy.LazyListScope
import app.transit.ui.TransitIcons

/** The rows of a route list: one departure row per route, nearest first as given. */
class RouteListContent(
    private val routes: List<RouteInfo>,
    private val now: Double,
    private val darkTheme: Boolean,
    private val onTrip: (RouteInfo) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        for (route in routes) {
            LazyListScope.item(scope, Runnable { TransitIcons.DepartureRow(route, now, darkTheme, onTrip) })
        }
    }
}
