package app.api

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The stops one trip calls at, in order; starts/ends tell where boarding/alighting is allowed. */
class NodeGeometry(
    @JvmField val names: Array<String>,
    @JvmField val lons: DoubleArray,
    @JvmField val lats: DoubleArray,
    @JvmField val starts: BooleanArray,
    @JvmField val ends: BooleanArray,
    @JvmField val platforms: Array<String>,
    @JvmField val active: BooleanArray,
) {
    @JvmField val stopNames: Array<String> = names
    @JvmField val lngs: DoubleArray = lons
    @JvmField val flagged: BooleanArray = starts
    @JvmField val transfers: BooleanArray = starts
    @JvmField val flags: BooleanArray = starts
    @JvmField val points: List<GeoPoint> = lons.indices.map { GeoPoint(lons[it], lats[it]) }
}

/**
 * One trip of a timetable layer. [times] holds [arr0, dep0, arr1, dep1, …] in seconds from the
 * service day's midnight; flags: 1 accessible, 8 never routed, 16 hidden.
 */
class LayerFeatureInfo(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val name: String,
    @JvmField val altName: String,
    @JvmField val type: String,
    @JvmField val colour: String,
    @JvmField val flags: Int,
    @JvmField val times: IntArray?,
    @JvmField val nodes: NodeGeometry?,
) {
    @JvmField val geometry: NodeGeometry? = nodes
    @JvmField val timeline: IntArray? = times

    fun arrivalAt(stop: Int): Int = times!![2 * stop]

    fun departureAt(stop: Int): Int = times!![2 * stop + 1]

    fun timeAt(stop: Int): Int = departureAt(stop)
}

/** The timetable (`conn`) of one feed for one date; [segments] are in the order of the `data` layer's trips. */
class LayerData(
    @JvmField val key: LayerKey,
    @JvmField val date: String,
    @JvmField val revision: Int,
    @JvmField val segments: List<LayerFeatureInfo>,
) {
    @JvmField val kind: LayerKey = key
    @JvmField val features: List<LayerFeatureInfo> = segments
    @JvmField val featureInfos: List<LayerFeatureInfo> = segments
    @JvmField val entries: List<LayerFeatureInfo> = segments
}

/**
 * Parses a `conn` answer: {"revision", "q", "strings": [..], "stops": [[name, lon·q, lat·q, platform]],
 * "trips": [[label, name, altName, type, colour, flags, id, [stop..], [arr, dep, ..], [mode..]]]},
 * where strings are indexes into "strings" and a stop's mode has bit 1 for boarding, 2 for alighting.
 */
fun buildLayer(parser: FeedRepository, key: LayerKey, date: String, json: String): LayerData {
    val root = ApiClient.json.parseToJsonElement(json).jsonObject
    val strings = root["strings"] as? JsonArray ?: JsonArray(emptyList())
    val q = root["q"]?.jsonPrimitive?.doubleOrNull ?: 1e5
    val stops = root["stops"] as? JsonArray ?: JsonArray(emptyList())
    val segments = (root["trips"]?.jsonArray ?: emptyList()).map { element ->
        val trip = element.jsonArray
        val calls = trip[7].jsonArray.map { stops[it.jsonPrimitive.int].jsonArray }
        val times = trip[8].jsonArray
        val modes = trip[9].jsonArray
        val n = calls.size
        LayerFeatureInfo(
            id = parser.stringAt(trip[6], strings),
            label = parser.stringAt(trip[0], strings),
            name = parser.stringAt(trip[1], strings),
            altName = parser.stringAt(trip[2], strings),
            type = parser.stringAt(trip[3], strings),
            colour = parser.stringAt(trip[4], strings),
            flags = parser.intAt(trip, 5),
            times = IntArray(times.size) { parser.intAt(times, it) },
            nodes = NodeGeometry(
                names = Array(n) { parser.stringAt(calls[it].getOrNull(0) ?: JsonNull, strings) },
                lons = DoubleArray(n) { parser.intAt(calls[it], 1) / q },
                lats = DoubleArray(n) { parser.intAt(calls[it], 2) / q },
                starts = BooleanArray(n) { parser.intAt(modes, it) and 1 != 0 },
                ends = BooleanArray(n) { parser.intAt(modes, it) and 2 != 0 },
                platforms = Array(n) { parser.stringAt(calls[it].getOrNull(3) ?: JsonNull, strings) },
                active = BooleanArray(n) { parser.intAt(modes, it) != 0 },
            ),
        )
    }
    return LayerData(key, date, root["revision"]?.jsonPrimitive?.intOrNull ?: 0, segments)
}
