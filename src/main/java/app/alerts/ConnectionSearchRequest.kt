/*
 * Converts both places to GeoPoints, passing longitude before latitude, and runs a RouteSearch in
 * the current coroutine scope, starting from the current time in Warsaw.
 */
package app.alerts

import app.api.FilterOptions
import app.api.FunctionTable
import app.api.GeoPoint
import app.api.RouteSearch
import kotlinx.coroutines.coroutineScope
import pl.telvivia.app.data.Place
import java.time.LocalTime
import java.time.ZoneId

internal suspend fun ConnectionSearchRequest(
    origin: Place,
    destination: Place,
    searchParams: FilterOptions,
) = coroutineScope {
    val from = origin.toLatLng().let { GeoPoint(it.lng, it.lat) }
    val to = destination.toLatLng().let { GeoPoint(it.lng, it.lat) }
    val warsaw = ZoneId.of("Europe/Warsaw")
    // Seconds since local midnight, so 08:30:00 gives 30600.
    val nowSeconds = LocalTime.now(warsaw).toSecondOfDay()
    val table = FunctionTable(25)
    RouteSearch(from, to, { table.invoke(it) }, searchParams, nowSeconds).invoke(this)
}
