package app.api

/** The walking radii in metres around the origin and the destination for one search step. */
data class SearchRadius(val startRadius: Double, val endRadius: Double) {
    val originRadius: Double get() = startRadius
    val destinationRadius: Double get() = endRadius
}

/** The segments of [layer] take the graph ids from [start]; [dayOffset] (0 or 86400) is added to its times. */
class CellRange(@JvmField val layer: LayerData, @JvmField val start: Int, @JvmField val dayOffset: Int)

/**
 * One ride between two consecutive stops of segment [id]: departs at [time], arrives at [cost],
 * [boardable]/[alightable] on foot at either end, with the live shifts [lineIndex]/[stopIndex]
 * applied at boarding and alighting.
 */
class Entry(
    val id: Int,
    val time: Double,
    val cost: Double,
    val from: GeoPoint,
    val to: GeoPoint,
    val boardable: Boolean,
    val alightable: Boolean,
    val lineIndex: Int,
    val stopIndex: Int,
)

/** A cell reached on foot straight from the origin, with no ride before it. */
object WalkPredecessor : Predecessor

/**
 * The timetable as [total] edges sorted by departure time, column-wise; [cellSize] is the width in
 * degrees of a 200 m grid column, [segmentCount] the number of segments over all [cellRanges].
 */
class RouteGraph(
    val cellSize: Double,
    val cellRanges: List<CellRange>,
    val segmentCount: Int,
    total: Int,
) {
    val ids = IntArray(total)
    val times = DoubleArray(total)
    val costs = DoubleArray(total)
    val boardable = BooleanArray(total)
    val alightable = BooleanArray(total)
    val lineIndexes = IntArray(total)
    val stopIndexes = IntArray(total)
    val keysFrom = LongArray(total)
    val keysTo = LongArray(total)
    val fromPoints = arrayOfNulls<GeoPoint>(total)
    val toPoints = arrayOfNulls<GeoPoint>(total)

    // The stops as the search radius sees them: where an edge can be boarded and where it can be left.
    val stops: IntArray get() = ids
    val reachableFromOrigin: BooleanArray get() = boardable
    val reachesDestination: BooleanArray get() = alightable
    val originAccess: Array<GeoPoint?> get() = fromPoints
    val destinationAccess: Array<GeoPoint?> get() = toPoints
}
