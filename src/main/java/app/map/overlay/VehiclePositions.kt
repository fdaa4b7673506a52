@file:JvmName("VehiclePositions")

package app.map.overlay

import app.api.GeoPoint
import app.api.LayerData
import app.api.LayerSourceData
import kotlin.math.cos
import kotlin.math.hypot
import org.maplibre.geojson.FeatureCollection

// ---- the Java feature builders, run in the caller's context ----
fun buildStopCollection(dark: Boolean, bounds: DoubleArray?, zoom: Double): FeatureCollection =
    StopFeatureBuilder(dark, bounds, zoom, null).run()

fun buildAlertCollection(level: String, disabled: Set<String>?): FeatureCollection =
    AlertFeatureBuilder(level, disabled, null).run()

/** The stops of a timetable, one per name and place, counting the trips one may change to. */
fun layerStops(data: LayerData): List<ReachNode> = ReachNodeAggregator(data, null).run()

/** The stops listed in the shapes of a feed. */
fun sourceStops(data: LayerSourceData): List<ReachNode> = ReachNodeMapper(data, null).run()

/**
 * The point of trip [trip] at second [seconds] of its timetable, between the two points of its shape
 * timed around it; null before its start, after its end or without a shape.
 */
fun pointAlongRoute(shape: LayerSourceData, trip: Int, seconds: Double): GeoPoint? {
    val times = shape.times.getOrNull(trip) ?: return null
    val xy = shape.coords.getOrNull(trip) ?: return null
    if (times.size < 2 || seconds < times[0] || seconds > times[times.size - 1]) return null
    var k = 0
    while (k < times.size - 2 && times[k + 1] <= seconds) k++
    val span = times[k + 1] - times[k]
    val f = if (span > 0) (seconds - times[k]) / span else 0.0
    val lon = xy[2 * k] + (xy[2 * k + 2] - xy[2 * k]) * f
    val lat = xy[2 * k + 1] + (xy[2 * k + 3] - xy[2 * k + 1]) * f
    return GeoPoint(lon, lat)
}

/**
 * Places each GPS report on its scheduled trip, so that [TrackedVehicle.positionAt] can move it along
 * the shape: the trip is the one with the report's trip id, else the nearest trip of its line running
 * now; [TrackedVehicle.stopIndex] is the nearest segment and [TrackedVehicle.progress] the scheduled
 * second at the report's place. A report farther than 300 m from every candidate stays unplaced.
 */
fun updateTrainPositions(journey: Journey, source: LayerSourceData, positions: List<TrainPosition>) {
    val byId = HashMap<String, Int>()
    journey.layerData.value?.features?.forEachIndexed { i, info -> if (info.id.isNotEmpty()) byId[info.id] = i }
    val now = TransitData.currentSecondOfDay()
    for (position in positions) {
        val known = byId[position.tripId]
        val candidates = if (known != null) listOf(known) else source.slugs.indices.filter { ti ->
            val times = source.times.getOrNull(ti)
            source.slugs[ti] == position.routeName && times != null && times.size >= 2 &&
                now >= times[0] - 1800 && now <= times[times.size - 1] + 3600
        }
        var best = 300.0
        var bestTrip: Int? = null
        var bestSegment = 0
        var bestSecond = 0.0
        val stretch = cos(Math.toRadians(position.lat)) * 111_320
        for (ti in candidates) {
            val times = source.times.getOrNull(ti) ?: continue
            val xy = source.coords.getOrNull(ti) ?: continue
            for (k in 0 until times.size - 1) {
                // the report projected onto segment k, in metres east and north of its start
                val ax = xy[2 * k] * stretch; val ay = xy[2 * k + 1] * 110_540.0
                val bx = xy[2 * k + 2] * stretch; val by = xy[2 * k + 3] * 110_540.0
                val px = position.lng * stretch; val py = position.lat * 110_540.0
                val len2 = (bx - ax) * (bx - ax) + (by - ay) * (by - ay)
                val f = if (len2 > 0) (((px - ax) * (bx - ax) + (py - ay) * (by - ay)) / len2).coerceIn(0.0, 1.0) else 0.0
                val d = hypot(ax + (bx - ax) * f - px, ay + (by - ay) * f - py)
                if (d < best) {
                    best = d
                    bestTrip = ti
                    bestSegment = k
                    bestSecond = times[k] + (times[k + 1] - times[k]) * f
                }
            }
        }
        position.segmentIndex = bestTrip
        position.stopIndex = if (bestTrip != null) bestSegment else null
        if (bestTrip != null) position.progress = bestSecond
    }
}
