package app.map.overlay

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.GeoPoint
import app.api.LayerData
import app.api.LayerKey
import app.api.LayerSourceData
import org.maplibre.geojson.FeatureCollection
import pl.telvivia.app.data.RailDisruption

typealias LiveTransit = TransitData
typealias TrainPosition = TrackedVehicle
typealias ReachNode = NamedItem

/**
 * The state of one feed (a layer) on the map, as [FeedState] holds it, under the names the loaders
 * use: its timetable ([layerData]) and shapes ([sourceData]) for the chosen day and the day before,
 * the live vehicles, alerts, disruptions and stops. A new journey is loading until
 * [TransitData.refreshJourney] has fetched it.
 */
@Suppress("UNCHECKED_CAST")
class Journey(@JvmField val layer: LayerKey) : FeedState(layer) {
    @JvmField val key: LayerKey = layer
    @JvmField val source: LayerKey = layer
    val layerData = details as MutableState<LayerData?>
    val sourceData = shape as MutableState<LayerSourceData?>
    val positions = trains as MutableState<List<TrainPosition>>
    val disruptions = railDisruptions as MutableState<List<RailDisruption>>
    val prevLayerData = mutableStateOf<LayerData?>(null)
    @JvmField val prevSourceData = mutableStateOf<LayerSourceData?>(null)
    @JvmField val fallbackSchedule = prevSourceData
    @JvmField val shapes = sourceData
    @JvmField val live = positions
    @JvmField val loading = mutableStateOf(true)
    @JvmField val noData = mutableStateOf(false)
    @JvmField var lastDay: String? = null

    val previousDay get() = prevSourceData

    fun currentData(): LayerSourceData? = sourceData.value
    fun getSource(): LayerSourceData? = sourceData.value
    fun schedule(): LayerSourceData? = sourceData.value
    fun getData(): LayerData? = layerData.value
    fun nodes(): List<ReachNode> = getStops() as List<ReachNode>
    fun vehicles(): List<TrainPosition> = positions.value

    /** The shapes the scheduled vehicles move along, or null while nothing is loaded. */
    fun realtimeData(): LayerSourceData? = sourceData.value

    /** True when live GPS reports are shown for this feed instead of the scheduled positions. */
    fun isRealtime(): Boolean = isReady()

    fun getKey(): String = layer.getId()
    fun getVehicles(): List<TrainPosition> = positions.value

    /** "loading", "failed" or "ready": the feed's state as the screens key on it. */
    fun getStatus(): String = if (loading.value) "loading" else if (noData.value) "failed" else "ready"
}

/** A scheduled vehicle placed on its trip [index]: position, bearing, and [tail] for a trip of the day before. */
class StopPoint(
    @JvmField val index: Int,
    @JvmField val lon: Double,
    @JvmField val lat: Double,
    @JvmField val bearing: Double,
    @JvmField val tail: Boolean,
)

/** Delays per trip index computed at [timeMillis] from the shapes [source]. */
class DelayEntry(@JvmField val timeMillis: Long, @JvmField val source: LayerSourceData?, @JvmField val delays: Map<Int, Int>)

/**
 * A stop on the map: name, position and id; [count] counts the trips one may change to there,
 * [category] is the kind of vehicle serving it and [rank] its weight on the map.
 */
class NamedItem(
    @JvmField val name: String,
    @JvmField val lng: Double,
    @JvmField val lat: Double,
    @JvmField val id: String,
) {
    @JvmField val lon: Double = lng
    @JvmField var count: Int = 0
    @JvmField var category: String = ""
    @JvmField var rank: Double = 1.0
    @JvmField val primary: String = name
    @JvmField val secondary: String = id
}

/**
 * A stop near the map's centre with its departures; [search] holds (trip, boarding allowed, second of
 * day) per call, [arriving] the second the next vehicle comes, delay included.
 */
data class NearbyStop(
    @JvmField val name: String,
    @JvmField val distanceMeters: Double,
    @JvmField val departures: List<RouteInfo>,
    @JvmField val search: List<Triple<TripRef, Boolean, Int>>,
    @JvmField val arriving: Int? = null,
)

/**
 * A reachability grid: from [origin] leaving at [departureSeconds], the cells reached within
 * [intervalSeconds] on a grid of [gridMeters], as polygons whose `b` is the time bin; [areaPerBin] in km².
 */
class AreaStats(
    @JvmField val origin: GeoPoint,
    @JvmField val departureSeconds: Int,
    @JvmField val intervalSeconds: Int,
    @JvmField val gridMeters: Int,
    @JvmField val collection: FeatureCollection,
    @JvmField val areaPerBin: DoubleArray,
)

/**
 * A live vehicle as its card shows it: line, kind, destination, the reported delay, the delay against
 * the timetable where the report was placed on its trip, and the vehicle's number.
 */
class JourneyItem(position: TrainPosition) {
    @JvmField val title: String = position.routeName
    @JvmField val kind: String = position.vehicleType
    @JvmField val destination: String = position.destination
    @JvmField val delay: Int? = position.delaySeconds
    @JvmField val scheduledDelay: Int? = if (position.segmentIndex == null) null else {
        val reported = position.lastSeen?.let {
            java.time.Instant.ofEpochSecond(it.toLong()).atZone(java.time.ZoneId.of("Europe/Warsaw")).toLocalTime().toSecondOfDay().toDouble()
        } ?: TransitData.currentSecondOfDay()
        Math.round(reported - position.progress).toInt()
    }
    @JvmField val vehicle: String = position.tripId
}
