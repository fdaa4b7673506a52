package app.map.overlay

import androidx.compose.runtime.MutableState
import app.api.GeoPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The stops of one name near the map's centre: the nearest of them, its distance in metres, and their next departures. */
class RouteGroup(
    @JvmField val name: String,
    @JvmField val distance: Double,
    @JvmField val routes: List<RouteInfo>,
    @JvmField val stop: NamedItem,
)

/**
 * The departures near the map's centre, every 20 s while the map is zoomed in: the stops within 700 m
 * of [center] in the loaded timetables, grouped by name, nearest first, each with its next departures.
 */
class PeriodicFetcher(
    private val fetching: Boolean,
    private val clock: Any?,
    private val feeds: ArrayList<*>,
    private val center: GeoPoint?,
    private val groups: Any?,
    unused: Any?,
) : MapEffect() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run() {
        if (!fetching || center == null) return
        val clockState = clock as MutableState<Double>
        val groupsState = groups as MutableState<List<RouteGroup>?>
        while (true) {
            val now = TransitData.currentSecondOfDay()
            clockState.value = now
            groupsState.value = withContext(Dispatchers.Default) { nearbyGroups(center, now) }
            delay(20_000)
        }
    }

    private fun nearbyGroups(center: GeoPoint, now: Double): List<RouteGroup> {
        val timetables = TransitData.collectTimetables()
        return TransitData.collectStops()
            .map { it to app.transit.ui.TransitIcons.distanceMeters(center, it.lng, it.lat) }
            .filter { it.second <= 700.0 }
            .groupBy { it.first.name }
            .map { (name, stops) ->
                val (stop, distance) = stops.minByOrNull { it.second }!!
                RouteGroup(name, distance, app.transit.ui.TransitIcons.findNearbyConnections(timetables, stop, now), stop)
            }
            .sortedBy { it.distance }
    }
}
