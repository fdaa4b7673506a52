package app.api

/** A stop of a `data` layer: name, position, its code and extra text (platform). */
class Stop(
    @JvmField val name: String,
    @JvmField val lon: Double,
    @JvmField val lat: Double,
    @JvmField val code: Int,
    @JvmField val extra: String,
)

/**
 * The shapes (`data`) of one feed for one date, per trip i: [coords] lon,lat pairs (null when the
 * trip has no usable path), [times] the seconds from midnight at each point, [names] its type,
 * [slugs] its route label and [flags]; [lines] the deduplicated polylines to draw, [stops] the stops.
 */
open class LayerSourceData(
    @JvmField val coords: List<FloatArray?>,
    @JvmField val times: List<IntArray>,
    @JvmField val names: Array<String>,
    @JvmField val slugs: Array<String>,
    @JvmField val flags: IntArray,
    @JvmField val lines: List<VectorEntry>,
    @JvmField val stops: List<Stop>,
) {
    @JvmField val coordinates: List<FloatArray?> = coords
    @JvmField val categories: Array<String> = names
    @JvmField val destinations: Array<String> = slugs
    @JvmField val priorities: IntArray = flags
    @JvmField val entries: List<VectorEntry> = lines
    @JvmField val nodes: List<Stop> = stops

    /** The points of [trip] timed from [from] to [to] seconds, inclusive. */
    fun pointsBetween(trip: Int, from: Int, to: Int): List<GeoPoint> {
        val xy = coords.getOrNull(trip) ?: return emptyList()
        val at = times[trip]
        return at.indices.filter { at[it] in from..to }.map { GeoPoint(xy[2 * it].toDouble(), xy[2 * it + 1].toDouble()) }
    }
}
