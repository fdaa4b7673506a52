/*
 * Plans public-transport trips over a grid of roughly 200 m cells, using timetabled ride segments.
 * buildGraph turns each layer's segments, optionally shifted by delay projections and live train
 * records, into arrays of stop-to-stop edges sorted by departure. findRoutes repeatedly scans
 * those edges from a start time, keeps the earliest arrival per cell and follows predecessors back
 * into legs. buildItinerary turns the raw legs into a Trip with walk times, stop details and
 * transfer walks, and dominantOnly filters the collected trips. Every part, from buildGraph's keys
 * to expandCells, the neighbour offsets and cellCentre, keys cells as column * 100000 + row from
 * the graph's cellSize and one fixed latitude row height.
 */
package app.api

import pl.telvivia.app.data.TrainRec
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.roundToInt

object GeoUtils {

    /**
     * Three radius pairs in metres, growing in size. scaleMinutes(5 616) is exactly 5 400, the
     * walking time at which expandCells and buildItinerary switch to their second cost formula.
     */
    val searchRadii: List<SearchRadius> = listOf(
        SearchRadius(1_000.0, 800.0),
        SearchRadius(5_616.0, 5_616.0),
        SearchRadius(30_000.0, 30_000.0),
    )

    // Grid offsets (column, row, walking time) of the cells within 400 m of a cell.
    val neighbourOffsets: ArrayList<Triple<Int, Int, Double>> = ArrayList<Triple<Int, Int, Double>>().apply {
        // ceil(2.0) is 2, so a 5 by 5 block is tested. The 400 m limit keeps 12 offsets: four at
        // 200 m (time about 192), four diagonals at about 283 m and four at 400 m (time about
        // 385). The moves at about 447 m and 566 m fall outside.
        val rings = ceil(2.0).toInt()
        for (dx in -rings..rings) for (dy in -rings..rings) {
            val metres = hypot(dx.toDouble(), dy.toDouble()) * 200.0
            // metres > 0 leaves out the cell itself.
            if (metres > 0.0 && metres <= 400.0) add(Triple(dx, dy, scaleMinutes(metres)))
        }
    }

    /**
     * Each pair is a layer and an offset added to every timetable value of that layer; a nonzero
     * offset also raises the earliest allowed departure to itself and turns projections off.
     * Segment ids are stacked across layers: the id is the segment count of earlier layers plus
     * the index, and cellRanges records each layer's start so findRoutes can map an id back. Only
     * stop pairs departing within startMin..startMin+durationMin become edges.
     */
    fun buildGraph(
        cells: List<Pair<LayerData, Int>>,
        startMin: Double,
        durationMin: Double,
        latitude: Double,
        filter: FilterOptions,
        useSchedules: Boolean,
    ): RouteGraph {
        // Degrees of longitude spanning 200 m at this latitude; at latitude 60 the cosine is 0.5,
        // giving 200 / 55 660, about 0.00359. Rows use a fixed latitude height instead.
        val cellSize = 200.0 / (111_320.0 * cos(PI * latitude / 180.0))

        val cellRanges = ArrayList<CellRange>()
        val pending = mutableListOf<Entry>()
        var offset = 0

        for (cell in cells) {
            val layer = cell.first
            val baseId = cell.second
            cellRanges.add(CellRange(layer, offset, baseId))

            // Used only with strictBoarding: once any segment of a layer has flag bit 1, that
            // layer's segments lacking it are dropped.
            val hasSchedule = layer.segments.any { it.flags and 1 != 0 }
            // Maps segment index to a projection. A key holding null marks a cancelled train and
            // makes the edge loop skip that segment; an absent key leaves the timetable unshifted.
            // Only layers with offset 0 are projected.
            val projections: Map<Int, ProjectionHolder?> = if (useSchedules && baseId == 0) {
                val map = HashMap<Int, ProjectionHolder?>()
                for (projection in Graph.delays(layer)) {
                    val index = projection.first
                    val dt = projection.second
                    val boardTime = projection.third
                    val segment = layer.segments.getOrNull(index) ?: continue
                    if (segment.times == null) continue
                    val stopCount = segment.nodes?.names?.size ?: 0
                    var start: Int? = null
                    // Picks the first stop departing no earlier than 30 before boardTime; when no
                    // stop qualifies, -1 is passed on.
                    for (s in 0 until stopCount) {
                        if (segment.departureAt(s) >= boardTime - 30) {
                            start = s
                            break
                        }
                    }
                    map[index] = ProjectionHolder(DefaultIfOutOfRange(dt, start ?: -1))
                }
                // Live train records only fill in segments that Graph.delays left uncovered.
                if (layer.kind.feed.available && Graph.liveTrains.isNotEmpty()) {
                    for ((index, segment) in layer.segments.withIndex()) {
                        val sst = segment.times ?: continue
                        if (sst.size < 2) continue
                        // Skips segments whose times entry at position 1 is after startMin or
                        // whose entry at size-2 is before it.
                        if (sst[1] > startMin) continue
                        if (sst[sst.size - 2] < startMin) continue
                        if (map.containsKey(index)) continue

                        var rec: TrainRec? = null
                        if (layer.kind.feed.available) {
                            // The first run of 3 to 6 digits in the label is looked up as each
                            // agency joined to it with a bar, and the first hit wins.
                            val number = """\d{3,6}""".toRegex().find(layer.segments.getOrNull(index)?.label ?: "")?.value
                            if (number != null) {
                                for (line in layer.kind.feed.agencies) {
                                    rec = Graph.liveTrains["$line|$number"]
                                    if (rec != null) break
                                }
                            }
                        }
                        if (rec == null) continue
                        // A cancelled record stores null, which later removes every edge of this
                        // segment.
                        if (rec.cancelled) {
                            map[index] = null
                            continue
                        }
                        val stopCount = segment.nodes?.names?.size ?: 0
                        // Stops are paired by position, so a record with a different stop count
                        // can't be aligned and is ignored.
                        if (stopCount != rec.stops.size) continue
                        val matched = ArrayList<Int?>()
                        for (s in 0 until stopCount) {
                            // Only the first value of each stop's record is read; a null there
                            // leaves that stop without a shift.
                            val pred = (rec.stops[s] as List<Int?>).getOrNull(0)
                            val shift = if (pred == null) {
                                null
                            } else {
                                // The last stop is compared by arrival, the others by departure.
                                // Example: predicted 3 600 against an observed 86 000 gives (3 600
                                // - 86 000 + 129 600) % 86 400 - 43 200 = 4 000.
                                val observed = if (s == stopCount - 1) segment.arrivalAt(s) else segment.departureAt(s)
                                // delay wrapped into the range of -12 h to +12 h
                                ((pred - (observed % 86_400)) + 129_600) % 86_400 - 43_200
                            }
                            matched.add(shift)
                        }
                        // A record with no predicted value at all is skipped; otherwise the last
                        // known shift and the per-stop list go to IndexLookup.
                        val rotation = matched.lastOrNull { it != null } ?: continue
                        map[index] = ProjectionHolder(IndexLookup(rotation, matched))
                    }
                }
                map
            } else emptyMap()

            for ((index, segment) in layer.segments.withIndex()) {
                // Segments with flag bit 8 never yield edges.
                if (segment.flags and 8 != 0) continue
                if (filter.strictBoarding && hasSchedule && segment.flags and 1 == 0) continue
                val nodesRow = segment.nodes ?: continue
                if (transportCategory(segment.type) !in filter.categories) continue
                val projection = projections[index]
                // Key present with a null value means a cancelled train: no edges.
                if (projections.containsKey(index) && projection == null) continue

                val stops = nodesRow.names.size
                var stop = 0
                // One edge per consecutive stop pair, so a segment with n stops gives up to n-1
                // edges sharing its global id.
                while (stop < stops - 1) {
                    val departTimed = segment.departureAt(stop) + baseId.toDouble()
                    val arriveTimed = segment.arrivalAt(stop + 1) + baseId.toDouble()
                    // starts and ends say whether riders may board at the first stop and leave at
                    // the second; they travel with the edge as its boarding and alighting flags.
                    var originWalking = nodesRow.starts[stop]
                    var destinationWalking = nodesRow.ends[stop + 1]
                    var departure = departTimed
                    var arrival = arriveTimed
                    var shiftA = 0
                    var shiftB = 0
                    if (projection != null) {
                        val shiftDepart = projection.shift(stop)
                        val shiftArrive = projection.shift(stop + 1)
                        shiftA = shiftDepart ?: 0
                        // With no shift at the arrival stop, the departure shift is reused so both
                        // ends move together. A stop without its own shift can still be ridden
                        // through but not boarded or left.
                        shiftB = shiftArrive ?: shiftDepart ?: 0
                        departure += shiftA
                        arrival += shiftB
                        if (shiftDepart == null) originWalking = false
                        if (shiftArrive == null) destinationWalking = false
                    }
                    // Example: with startMin 30 000, durationMin 7 200 and offset 0, departures at
                    // 29 990 or 37 300 are dropped, as is any edge whose shifted arrival falls
                    // before its departure.
                    val earliest = max(startMin, baseId.toDouble())
                    if (departure < earliest || departure > startMin + durationMin || arrival < departure) {
                        stop += 1
                        continue
                    }
                    val originPoint = GeoPoint(nodesRow.lons[stop], nodesRow.lats[stop])
                    val destinationPoint = GeoPoint(nodesRow.lons[stop + 1], nodesRow.lats[stop + 1])
                    pending.add(Entry(offset + index, departure, arrival, originPoint, destinationPoint,
                        originWalking, destinationWalking, shiftA, shiftB))
                    stop += 1
                }
            }
            offset += layer.segments.size
        }
        // findRoutes scans edges in this order and stops at the first one departing after the best
        // exit time, so the departure-first ordering must hold; arrival and id only break ties.
        pending.sortWith(compareBy<Entry>({ it.time }, { it.cost }, { it.id }))
        val total = pending.size
        // Every RouteGraph array is indexed by position in the sorted list, sized by total.
        val graph = RouteGraph(cellSize, cellRanges, offset, total)
        for ((sequence, entry) in pending.withIndex()) {
            graph.ids[sequence] = entry.id
            graph.times[sequence] = entry.time
            graph.costs[sequence] = entry.cost
            graph.boardable[sequence] = entry.boardable
            graph.alightable[sequence] = entry.alightable
            graph.lineIndexes[sequence] = entry.lineIndex
            graph.stopIndexes[sequence] = entry.stopIndex
            // cell key: column * 100000 + row
            graph.keysFrom[sequence] = floor(entry.from.lon / cellSize).toLong() * 100_000L +
                floor(entry.from.lat / 0.0018092998009770218).toLong()
            graph.keysTo[sequence] = floor(entry.to.lon / cellSize).toLong() * 100_000L +
                floor(entry.to.lat / 0.0018092998009770218).toLong()
            graph.fromPoints[sequence] = entry.from
            graph.toPoints[sequence] = entry.to
        }
        return graph
    }

    /**
     * Runs repeated earliest-arrival scans over the sorted edges, each pass leaving a at fromTime,
     * which moves forward after every trip found; the first round uses a 240 transfer wait, the
     * second 900. Trips are keyed by their leg signature in note, so a route found again keeps its
     * first version. The result keeps discovery order and is not filtered by dominantOnly.
     */
    fun findRoutes(
        graph: RouteGraph,
        a: GeoPoint,
        b: GeoPoint,
        windowStart: Double,
        windowEnd: Double,
        sampleTarget: Int,
        radius: SearchRadius,
    ): List<Trip> {
        val results = LinkedHashMap<String, Trip>()
        // Minimum time added before boarding when the boarding cell was reached by a ride or
        // transfer walk rather than from a.
        val penalties = listOf(240.0, 900.0)

        for (wait in penalties) {
            // With these penalties previousDuration is 0 for 240 and 1 for 900. The first round
            // allows 30 passes and stops early once enough non-dominated trips exist; the second
            // allows sampleTarget + 4 passes with no early stop.
            val previousDuration = if (wait < 240) -1 else if (wait == 240.0) 0 else 1
            val maxPasses = if (previousDuration == 0) 30 else sampleTarget + 4
            var fromTime = windowStart
            var pass = 0
            while (pass < maxPasses) {
                if (fromTime >= windowEnd) break
                if (previousDuration == 0 && pass >= sampleTarget && dominantOnly(results.values.toList()).size >= sampleTarget) break

                // Per-pass state keyed by cell: earliest arrival time, how it was reached, walking
                // time onward to b, and rides used; usedReal holds the ride count at boarding for
                // each segment id.
                val cost = HashMap<Long, Double>()
                val came = HashMap<Long, Predecessor>()
                val tail = HashMap<Long, Double>()
                val rides = HashMap<Long, Int>()
                val usedReal = IntArray(graph.segmentCount)
                // Seeds every cell within startRadius of a with fromTime plus walking time,
                // reached on foot with zero rides.
                expandCells(graph, a, radius.startRadius) { node, walk ->
                    val arrival = fromTime + walk
                    if (arrival < cost.getOrDefault(node, Double.POSITIVE_INFINITY)) {
                        cost[node] = arrival
                        came[node] = WalkPredecessor
                        rides[node] = 0
                    }
                }
                // tail holds walking times from a cell to b, not absolute times.
                expandCells(graph, b, radius.endRadius) { node, walk -> tail[node] = walk }

                var exitCost = Double.POSITIVE_INFINITY
                var exitNode: Long? = null
                var exitDirect = false
                // Walking straight from a to b is an option only up to 2 500 m; 1 300 m, for
                // example, sets exitCost to fromTime + 1 250.
                if (distanceMetres(a, b) <= 2_500.0) {
                    exitCost = fromTime + scaleMinutes(distanceMetres(a, b))
                    exitDirect = true
                }
                // Only small start radii let a seeded cell also serve as an end cell without any
                // ride; cost values already include fromTime, so walk + tailWalk is an arrival
                // time.
                if (radius.startRadius <= 1_000.0) {
                    for ((node, walk) in cost) {
                        val tailWalk = tail[node] ?: continue
                        if (walk + tailWalk < exitCost) {
                            exitCost = walk + tailWalk
                            exitNode = node
                            exitDirect = false
                        }
                    }
                }

                // Records a better arrival at a cell; fewer rides win on equal times.
                fun relax(node: Long, at: Double, predecessor: Predecessor, onboard: Int): Boolean {
                    // A strictly later time is always rejected, and equal times are settled by
                    // ride count, so fewer rides replace an equally early arrival. Every accepted
                    // update also checks whether this cell now finishes the trip earliest.
                    val current = cost.getOrDefault(node, Double.POSITIVE_INFINITY)
                    if (at > current) return false
                    if (at == current) {
                        val previous = rides[node]
                        val floor = previous ?: Int.MAX_VALUE
                        if (onboard >= floor) return false
                    }
                    cost[node] = at
                    came[node] = predecessor
                    rides[node] = onboard

                    val knownTail = tail[node]
                    if (knownTail != null && knownTail + at < exitCost) {
                        exitCost = knownTail + at
                        exitNode = node
                        exitDirect = false
                    }
                    return true
                }

                // Holds, per segment id, the edge where that vehicle was boarded in this pass, or
                // -1; once set, every later edge of that segment is ridden without boarding
                // checks.
                val localTrailing = IntArray(graph.segmentCount) { -1 }
                for (edge in graph.ids.indices) {
                    // Edges come in departure order, so once one leaves after the best known
                    // arrival at b, none after it can improve that arrival.
                    if (graph.times[edge] > exitCost) break
                    val segment = graph.ids[edge]
                    val boarded = localTrailing[segment]
                    val legEnd = graph.keysTo
                    // A new boarding needs a boardable edge that either leaves its cell or takes
                    // no time; a positive-duration edge starting and ending in one cell is not
                    // boarded, though it is still ridden if the vehicle is already held.
                    if (boarded >= 0 || graph.boardable[edge] && (graph.keysFrom[edge] != legEnd[edge] || graph.costs[edge] <= graph.times[edge])) {
                        if (boarded < 0) {
                            val origin = graph.keysFrom[edge]
                            val walk = cost[origin] ?: continue
                            val arrivedWalking = came[origin] is WalkPredecessor
                            // Riders seeded from a board without a buffer; any other arrival must
                            // allow wait before departure. Example: reaching a cell at 30 000 by
                            // ride with wait 240 misses a departure at 30 200.
                            val boardingDue = walk + if (arrivedWalking) 0.0 else wait
                            if (boardingDue > graph.times[edge]) continue
                            // After a ride or transfer walk, boarding more than 7 200 after
                            // reaching the cell is refused.
                            if (!arrivedWalking && graph.times[edge] - walk > 7_200.0) continue
                            localTrailing[segment] = edge
                            usedReal[segment] = (rides[origin] ?: 0) + 1
                        }
                        if (graph.alightable[edge]) {
                            val node = legEnd[edge]
                            val walk = graph.costs[edge]
                            val onboard = usedReal[segment]
                            // Only when the stop cell improves are the 12 cells within 400 m
                            // relaxed with a transfer walk; cells reached this way are not spread
                            // further.
                            if (relax(node, walk, RidePredecessor(edge), onboard)) {
                                for (neighbour in neighbourOffsets) {
                                    // Adds the column offset times 100 000 plus the row offset,
                                    // matching the column * 100000 + row key.
                                    val mate = neighbour.first * 100_000L + node + neighbour.second
                                    relax(mate, walk + neighbour.third, CellWalkPredecessor(node), onboard)
                                }
                            }
                        }
                    }
                }

                val first = fromTime
                val foundAt = exitCost
                val foundNode = exitNode
                // A direct walk when that was best, null when no exit was found, otherwise legs
                // rebuilt backwards through came from the exit cell to a.
                val legs = when {
                    exitDirect -> {
                        val direct = fromTime + scaleMinutes(distanceMetres(a, b))
                        buildItinerary(arrayListOf(RouteLeg(false, a, b, fromTime, direct)))
                    }
                    foundNode == null -> null
                    else -> {
                        var node: Long = foundNode
                        val sequence = ArrayList<RouteLeg>()
                        // The final walk runs from the exit cell's centre to b, from the cell's
                        // arrival time to foundAt.
                        sequence.add(0, RouteLeg(false, cellCentre(graph, node), b, cost[node]!!, foundAt))
                        // At most 300 predecessor steps are followed; each ride jumps straight
                        // back to the cell where its vehicle was boarded, skipping the edges
                        // ridden in between.
                        for (guard in 0 until 300) {
                            val back = came[node]
                            if (back == null || back is WalkPredecessor) {
                                sequence.add(0, RouteLeg(false, a, cellCentre(graph, node), first, cost[node]!!))
                                break
                            } else if (back is CellWalkPredecessor) {
                                val earlier = back.value
                                sequence.add(0, RouteLeg(false, cellCentre(graph, earlier), cellCentre(graph, node), cost[earlier]!!, cost[node]!!))
                                node = earlier
                            } else {
                                val boarded = (back as RidePredecessor).value
                                val segment = graph.ids[boarded]
                                val leg = localTrailing[segment]
                                // cellRanges were added with rising start offsets, so the last
                                // range starting at or below the id owns the segment, and index
                                // becomes the position within that layer.
                                val rangeIndex = graph.cellRanges.indexOfLast { segment >= it.start }
                                if (rangeIndex < 0) error("trip")
                                val span = graph.cellRanges[rangeIndex]
                                val item = RouteLeg(true, graph.fromPoints[leg]!!, graph.toPoints[boarded]!!, graph.times[leg], graph.costs[boarded])
                                item.layer = span.layer
                                item.index = segment - span.start
                                item.dayOffset = span.dayOffset
                                item.fromPoint = graph.fromPoints[leg]!!
                                item.toPoint = graph.toPoints[boarded]!!
                                // startPad comes from the boarding edge and endPad from the
                                // alighting edge; buildItinerary subtracts them with dayOffset
                                // from the leg times before matching stops.
                                item.startPad = graph.lineIndexes[leg]
                                item.endPad = graph.stopIndexes[boarded]
                                sequence.add(0, item)
                                node = graph.keysFrom[leg]
                            }
                        }
                        val legsList = sequence
                        // Board a later ride earlier when it already passes the stop of an earlier ride.
                        var current = legsList.size - 1
                        // Scans rides from last to first. If a later ride has a boardable stop
                        // within 50 m of an earlier ride's boarding point, departing no earlier
                        // than that boarding and before its own end, both rides and the legs
                        // between them become one leg of the later ride, and the scan goes on from
                        // that position.
                        while (current > 0) {
                            val leg = legsList[current]
                            val info = leg.layer?.segments?.get(leg.index)
                            val stops = info?.nodes
                            if (leg.local && info != null && stops != null) {
                                // offset turns this segment's timetable readings into graph times
                                // by adding the stored shift and the day offset.
                                val offset = leg.startPad + leg.dayOffset
                                for (previous in 0 until current) {
                                    if (!legsList[previous].local) continue
                                    val candidate = (0 until stops.names.size).firstOrNull { stop ->
                                        stops.starts[stop] &&
                                            info.departureAt(stop) + offset >= legsList[previous].start &&
                                            distanceMetres(GeoPoint(stops.lons[stop], stops.lats[stop]), legsList[previous].fromPoint) < 50.0 &&
                                            (info.departureAt(stop) + offset).toDouble() < leg.end
                                    }
                                    if (candidate != null) {
                                        val star = info.departureAt(candidate) + offset.toDouble()
                                        val truncated = RouteLeg(true, leg.from, leg.to, star, leg.end)
                                        truncated.layer = leg.layer
                                        truncated.index = leg.index
                                        truncated.dayOffset = leg.dayOffset
                                        truncated.fromPoint = GeoPoint(stops.lons[candidate], stops.lats[candidate])
                                        truncated.toPoint = leg.toPoint
                                        truncated.startPad = leg.startPad
                                        truncated.endPad = leg.endPad
                                        // Counts the earlier ride, the legs between and the later
                                        // ride; with current 4 and previous 1, four legs go and
                                        // the single truncated leg is put at 1.
                                        val removed = current - previous + 1
                                        repeat(removed) { legsList.removeAt(previous) }
                                        legsList.add(previous, truncated)
                                        current = previous
                                        break
                                    }
                                }
                            }
                            current--
                        }
                        // Walks touching a ride are moved to end and start at that ride's stop
                        // points instead of cell centres.
                        for (index in legsList.indices) {
                            val leg = legsList[index]
                            if (!leg.local) continue
                            val before = legsList.getOrNull(index - 1)
                            if (before != null && !before.local) before.to = leg.fromPoint
                            val after = legsList.getOrNull(index + 1)
                            if (after != null && !after.local) after.from = leg.toPoint
                        }
                        // Consecutive walks are joined: the later walk's end point and end time
                        // are copied into the earlier one, which is kept.
                        val merged = ArrayList<RouteLeg>()
                        for (item in legsList) {
                            val last = merged.lastOrNull()
                            if (item.local || last == null || last.local) merged.add(item)
                            else {
                                last.to = item.to
                                last.end = item.end
                            }
                        }
                        buildItinerary(merged)
                    }
                }

                // fromTime only moves forward from a found trip, so the passes for this penalty
                // end here.
                if (legs == null) break

                // The signature lists each ride as layer key and segment index and each walk as
                // walk; it is the key in results.
                legs.note = legs.legs.joinToString("|") { leg ->
                    if (leg.local) "${leg.layer?.key}:${leg.index}" else "walk"
                }
                // True when a trip arriving within 60 of this one was already known, checked
                // before this trip is stored.
                val alternateRoute = results.values.any { abs(it.arrival - legs.arrival) < 60.0 }
                results.putIfAbsent(legs.note, legs)

                val real = legs.getSelectedLegs()
                val firstLeg = real.firstOrNull() ?: break
                // The first walk's length, so the next pass is measured from when this trip left a
                // rather than from the first ride.
                val waitBefore = if (legs.legs[0].local) 0.0 else legs.legs[0].end - legs.legs[0].start
                val latestRide = real.maxBy { it.end - it.start }
                // The next pass leaves 60 after this trip left a. Example: first ride at 30 000
                // after a 300 walk gives 29 760. When a trip of nearly equal duration was already
                // known, it jumps to 60 after the start of the longest ride instead, so that ride
                // can't be caught again.
                fromTime = max(firstLeg.start - waitBefore + 60.0, if (alternateRoute) latestRide.start + 60.0 else 0.0)
                ++pass
            }
        }

        return results.values.toList()
    }

    /**
     * Calls visit for each cell within radius of center's cell, with the cell key and a walking
     * time from the cell offset alone, not from center's exact position. With radius 1 000, rings
     * is 5, so an 11 by 11 block is tested and cells past 1 000 m are skipped.
     */
    fun expandCells(
        graph: RouteGraph,
        center: GeoPoint,
        radius: Double,
        visit: (Long, Double) -> Unit,
    ) {
        val lon = floor(center.lon / graph.cellSize).toLong()
        val lat = floor(center.lat / 0.0018092998009770218).toLong()
        val rings = ceil(radius / 200.0).toInt()
        for (gridX in -rings..rings) for (gridY in -rings..rings) {
            val offsetMetres = hypot(gridX.toDouble(), gridY.toDouble()) * 200.0
            if (offsetMetres > radius) continue
            // Up to walking time 5 400 (5 616 m) the scaleMinutes rate applies; beyond it the time
            // is metres * 1.25 / 11.11… + 600, so 6 000 m gives 675 + 600 = 1 275.
            val cost = if (scaleMinutes(offsetMetres) <= 5_400.0) scaleMinutes(offsetMetres) else offsetMetres * 1.25 / 11.11111111111111 + 600.0
            visit((lon + gridX) * 100_000L + (lat + gridY), cost)
        }
    }

    /**
     * Picks the stop minimising metres from point plus the absolute gap between its departure or
     * arrival and t, so one time unit weighs as much as one metre; returns -1 when the row has no
     * names.
     */
    fun nearestSegmentIndex(row: NodeGeometry, info: LayerFeatureInfo, t: Double, point: GeoPoint, departure: Boolean): Int {
        var best = -1
        var score = Double.POSITIVE_INFINITY
        for (index in row.names.indices) {
            val reading = if (departure) info.departureAt(index) else info.arrivalAt(index)
            val candidate = distanceMetres(point, GeoPoint(row.lons[index], row.lats[index])) + abs(reading - t)
            if (candidate < score) {
                score = candidate
                best = index
            }
        }
        return best
    }

    /**
     * Decodes column * 100000 + row into the middle of that cell; key 1 050 028 700 gives column
     * 10 500 and row 28 700, and key -499 700 gives column -5 and row 300.
     */
    fun cellCentre(graph: RouteGraph, node: Long): GeoPoint {
        val lon = floor(node.toDouble() / 100_000 + 1e-9).toLong()
        val lat = node - lon * 100_000
        return GeoPoint((lon + 0.5) * graph.cellSize, (lat + 0.5) * 0.0018092998009770218)
    }

    /**
     * Turns raw legs, rides marked local, into a Trip, changing the RouteLeg objects in place.
     * Walk times are recomputed from straight-line distance, and the first walk is moved to end
     * when the first ride leaves. Walks following a ride start at its end, short walks are dropped
     * and rides get stop details. The walks between two rides are collapsed into one transfer
     * walk.
     */
    fun buildItinerary(legs: MutableList<RouteLeg>): Trip {
        for (leg in legs) {
            if (leg.local) continue
            val metres = distanceMetres(leg.from, leg.to)
            // distance is straight-line metres times 1.25, rounded, so 100 m gives 125.
            val cost = metres * 1.25
            leg.distance = cost.roundToInt()
            // longDistance walks are left out of walkDistance and are not collapsed between rides.
            leg.longDistance = scaleMinutes(metres) > 5_400.0
            leg.end = leg.start + if (scaleMinutes(metres) <= 5_400.0) scaleMinutes(metres) else cost / 11.11111111111111 + 600.0
        }
        val boarded = legs.filter { it.local }
        // Example: a 600 walk before a ride leaving at 30 000 becomes 29 400 to 30 000.
        if (boarded.isNotEmpty() && !legs[0].local) {
            val duration = legs[0].end - legs[0].start
            legs[0].end = boarded[0].start
            legs[0].start = boarded[0].start - duration
        }
        // A walk straight after a ride is moved to start at its end with its length kept; a walk
        // after another walk stays put.
        for (leg in 1 until legs.size) {
            if (legs[leg].local || !legs[leg - 1].local) continue
            val duration = legs[leg].end - legs[leg].start
            legs[leg].start = legs[leg - 1].end
            legs[leg].end = legs[leg].start + duration
        }

        // Walks are dropped when their rounded metres * 1.25 is under 40, that is shorter than
        // about 32 m, unless nothing else is left (places a few metres apart).
        val cleaned = legs.filter { it.local || it.distance >= 40 }.toCollection(ArrayList()).ifEmpty { ArrayList(legs) }
        for (index in cleaned.indices) {
            val leg = cleaned[index]
            if (!leg.local) continue
            val feature = leg.layer!!.segments[leg.index]
            leg.label = feature.label
            leg.lineName = feature.name.ifEmpty { feature.altName }
            leg.mode = feature.type
            leg.color = feature.colour
            leg.flags = feature.flags
            val row = feature.nodes
            if (row != null) {
                // Taking away startPad or endPad and dayOffset turns leg times back into timetable
                // readings, so nearestSegmentIndex compares like with like.
                val minutes = leg.start - leg.startPad - leg.dayOffset
                val dropMinutes = leg.end - leg.endPad - leg.dayOffset
                val boardingStop = nearestSegmentIndex(row, feature, minutes, leg.fromPoint, true)
                val dropStop = nearestSegmentIndex(row, feature, dropMinutes, leg.toPoint, false)
                // Stop details are filled only when the alighting stop comes after the boarding
                // stop; otherwise the leg keeps its points and stops.
                if (boardingStop >= 0 && dropStop > boardingStop) {
                    leg.fromStop = row.names[boardingStop]
                    leg.toStop = row.names[dropStop]
                    leg.fromPoint = GeoPoint(row.lons[boardingStop], row.lats[boardingStop])
                    leg.toPoint = GeoPoint(row.lons[dropStop], row.lats[dropStop])
                    leg.fromPlatform = row.platforms[boardingStop]
                    leg.toPlatform = row.platforms[dropStop]
                    val boardingPad = leg.startPad
                    // An endPad of 0 falls back to startPad; intermediate stops use the boarding
                    // shift and only the last stop the alighting one.
                    val alightingPad = if (leg.endPad != 0) leg.endPad else boardingPad
                    leg.stops = (boardingStop..dropStop).map { stop ->
                        val pad = if (stop == dropStop) alightingPad else boardingPad
                        val reading = if (stop == dropStop) feature.arrivalAt(stop) else feature.departureAt(stop)
                        StopInfo(row.names[stop], GeoPoint(row.lons[stop], row.lats[stop]), reading.toDouble() + pad + leg.dayOffset, row.platforms[stop], row.active[stop])
                    }
                }
            }
            // Without stop details the drawn line is just the two end points.
            leg.geometry = leg.stops.map { it.location }.takeIf { it.isNotEmpty() } ?: listOf(leg.fromPoint, leg.toPoint)
        }

        // Replace the walks between two rides by a single transfer walk.
        var index = cleaned.size - 1
        while (index > 0) {
            val boarded = cleaned[index]
            if (boarded.local) {
                var previousBoarded = index - 1
                // Steps back over ordinary walks to the previous ride; a longDistance walk or the
                // list start ends the search.
                while (previousBoarded >= 0 && !cleaned[previousBoarded].local && !cleaned[previousBoarded].longDistance) previousBoarded -= 1
                val previous = cleaned.getOrNull(previousBoarded)
                if (previous != null && previous.local) {
                    val gap = distanceMetres(previous.toPoint, boarded.fromPoint)
                    // Names differing only in case, punctuation or spacing count as the same stop.
                    val stopChanges = previous.toStop.isNotEmpty() && boarded.fromStop.isNotEmpty() &&
                        normalise(previous.toStop) != normalise(boarded.fromStop)
                    // Removes every walk between the two rides before deciding on a connector.
                    repeat(index - previousBoarded - 1) { cleaned.removeAt(previousBoarded + 1) }

                    // A connector is added when the stops lie 15 m or more apart or have different
                    // names. 10 m between same-named stops gives a direct change; a name change 5
                    // m away gives a 15 m walk (distance 19, time about 14).
                    if (gap >= 15.0 || stopChanges) {
                        val walkMetres = max(gap, 15.0)
                        val at = previous.end
                        val connector = RouteLeg(false, previous.toPoint, boarded.fromPoint, at, scaleMinutes(walkMetres) + at)
                        connector.distance = (walkMetres * 1.25).roundToInt()
                        cleaned.add(previousBoarded + 1, connector)
                    }
                    // index moves to just after the previous ride, so after the decrement the scan
                    // resumes at that ride.
                    index = previousBoarded + 1
                }
            }
            index--
        }

        // rides counts ride legs, which cleaning never removes; walkDistance sums the distances of
        // walks that are not longDistance.
        return Trip(cleaned, cleaned.first().start, cleaned.last().end, boarded.size,
            cleaned.filter { !it.local && !it.longDistance }.sumOf { it.distance })
    }

    fun distanceKm(a: GeoPoint, b: GeoPoint): Double = distanceMetres(a, b) / 1_000

    /**
     * Flat approximation: the longitude difference is scaled by the cosine of the mean latitude
     * and both are converted at 111 320 m per degree, so 0.01 degrees of latitude is 1 113.2 m.
     */
    fun distanceMetres(a: GeoPoint, b: GeoPoint): Double {
        val cosLat = cos(PI * ((a.lat + b.lat) / 2) / 180)
        return hypot((b.lon - a.lon) * cosLat, b.lat - a.lat) * 111_320
    }

    /**
     * Multiplies by 1.25 and divides by 1.3, so 1 300 m gives 1 250.
     */
    fun scaleMinutes(metres: Double): Double = metres * 1.25 / 1.3

    /**
     * Replaces a ride's geometry with the vehicle's path from cached data, returning early with
     * the leg unchanged when anything needed is missing; walks are ignored.
     */
    suspend fun resolveLegs(leg: RouteLeg) {
        if (!leg.local) return
        val layer = leg.layer ?: return
        val segment = layer.segments[leg.index]
        var target = leg.index

        // For a positive dayOffset, today's schedule comes from memoryCache under today's date and
        // the layer kind id, or is fetched, and the segment is found again in it by its properties
        // rather than by index.
        val schedule = if (leg.dayOffset > 0) {
            val today = FeedRepository.todayWarsaw()
            FeedRepository.memoryCache["$today|${layer.kind.id}"] ?: FeedRepository.fetchCached(layer.kind, FeedRepository.todayWarsaw())
        } else null

        if (leg.dayOffset > 0) {
            val live = schedule ?: return
            // First choice: same label, first stop name and lineNumber value.
            target = live.segments.indexOfFirst { candidate ->
                candidate.label == segment.label &&
                    firstStopName(candidate) == firstStopName(segment) &&
                    lineNumber(candidate) == lineNumber(segment)
            }.takeIf { it >= 0 } ?: run {
                // Fallback: same label, first stop and last stop; the candidate whose lineNumber
                // is nearest the wanted value wins, the earlier on ties, and no candidate ends the
                // call.
                val wanted = lineNumber(segment) ?: 0
                val sameEnd = live.segments.mapIndexedNotNull { index, candidate ->
                    if (
                        candidate.label == segment.label &&
                        firstStopName(candidate) == firstStopName(segment) &&
                        candidate.nodes?.names?.lastOrNull() == segment.nodes?.names?.lastOrNull()
                    ) index else null
                }
                sameEnd.firstOrNull()?.let { best ->
                    sameEnd.drop(1).fold(best) { chosen, candidate ->
                        val chosenDistance = abs((lineNumber(live.segments[chosen]) ?: 0) - wanted)
                        val candidateDistance = abs((lineNumber(live.segments[candidate]) ?: 0) - wanted)
                        if (chosenDistance <= candidateDistance) chosen else candidate
                    }
                } ?: return
            }
        }

        val graph = FeedRepository.fetchCachedData(layer.kind, schedule?.date ?: layer.date) ?: return
        val points = if (leg.dayOffset > 0) {
            // The whole path is trimmed from the point nearest fromPoint to the nearest one to
            // toPoint after it, each within 400 m; otherwise the call returns.
            val all = graph.pointsBetween(target, Int.MIN_VALUE / 2, Int.MAX_VALUE / 2)
            val start = nearestIndex(all, leg.fromPoint, 0)
            val end = if (start < 0) -1 else nearestIndex(all, leg.toPoint, start + 1)
            if (end > start) all.subList(start, end + 1) else return
        } else {
            // Same-day legs take the points within the timetable window, pads and day offset
            // removed.
            graph.pointsBetween(
                target,
                (leg.start - leg.startPad - leg.dayOffset).toInt(),
                (leg.end - leg.endPad - leg.dayOffset).toInt(),
            )
        }
        if (points.size < 2) return

        val displayed = points.toMutableList()
        // Leg end points are added when the path starts or ends more than 1 m away from them.
        if (distanceMetres(displayed.first(), leg.fromPoint) > 1.0) displayed.add(0, leg.fromPoint)
        if (distanceMetres(displayed.last(), leg.toPoint) > 1.0) displayed.add(leg.toPoint)
        leg.geometry = displayed

        if (leg.stops.isNotEmpty() && displayed.isNotEmpty() && displayed.any { point ->
                leg.stops.none { distanceMetres(point, it.location) < 60.0 }
            }) return
    }

    /**
     * Index at or after from of the point closest to target, counting only points strictly under
     * 400 m away; -1 when none is.
     */
    fun nearestIndex(points: List<GeoPoint>, target: GeoPoint, from: Int): Int {
        var bestIndex = -1
        var bestDistance = 400.0
        for (index in from until points.size) {
            val candidate = distanceMetres(points[index], target)
            if (candidate < bestDistance) {
                bestDistance = candidate
                bestIndex = index
            }
        }
        return bestIndex
    }

    /**
     * Any type not listed, an empty one included, counts as bus.
     */
    fun transportCategory(type: String): String = when (type) {
        "tram" -> "tram"
        "rail", "intercity", "metro" -> "rail"
        "coach" -> "coach"
        "ferry" -> "ferry"
        else -> "bus"
    }

    /**
     * Keeps tags free of duplicates.
     */
    fun addTag(trip: Trip, value: String) { if (value !in trip.tags) trip.tags.add(value) }

    /**
     * A trip is removed only when another is at least as good on departure (later), arrival,
     * rides and walkDistance, and strictly better on one of the first three. Identical trips keep
     * each other.
     */
    fun dominantOnly(trips: List<Trip>): List<Trip> = trips.filter { candidate ->
        trips.none { other ->
            other !== candidate &&
                other.departure >= candidate.departure &&
                other.arrival <= candidate.arrival &&
                other.rides <= candidate.rides &&
                other.walkDistance <= candidate.walkDistance &&
                (other.departure > candidate.departure || other.arrival < candidate.arrival || other.rides < candidate.rides)
        }
    }

    /**
     * The times entry at position 1, or null when times is missing or shorter than two.
     */
    fun lineNumber(segment: LayerFeatureInfo): Int? = segment.times?.getOrNull(1)

    fun firstStopName(segment: LayerFeatureInfo): String? = segment.nodes?.names?.firstOrNull()

    /**
     * Lowercases, turns dots, commas, brackets and hyphens into spaces and squeezes whitespace, so
     * "St. Mary-Road " gives "st mary road".
     */
    fun normalise(value: String): String = value.lowercase().replace(Regex("[.,()\\-]"), " ").replace(Regex("\\s+"), " ").trim()
}
