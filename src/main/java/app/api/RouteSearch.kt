/*
 * Finds trips between two points by gathering timetable feeds for cities near each end plus every
 * Polish country feed, then downloading them concurrently while reporting progress. For "now"
 * searches it may also load live train positions into Graph.liveTrains. It builds a route graph
 * over growing time windows, and within each window it widens the search radii until enough trips
 * turn up. The trips are then filtered, priced, tagged and ranked. FeedRepository.loadCities must
 * run before FeedRepository.cities is read, and collectFeeds must run before keys are matched to
 * cities.
 */
package app.api

import java.time.LocalDate
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonNull
import pl.telvivia.app.data.City
import pl.telvivia.app.data.TrainRec

/**
 * defaultBudget is used as the requested time, in seconds, when options.time is null, and that
 * null case also marks the search as departing now.
 */
internal class RouteSearch(
    private val origin: GeoPoint,
    private val destination: GeoPoint,
    private val progress: (LoadProgress) -> Unit,
    private val options: FilterOptions,
    private val defaultBudget: Int
) {
    /**
     * Returns at most eight trips ordered by departure then arrival, or an empty list when no
     * timetable could be fetched.
     */
    suspend fun invoke(scope: CoroutineScope): List<Trip> {
        FeedRepository.loadCities()
        // A failure while loading the ticket catalog is swallowed so the search still runs.
        runCatching { TicketCatalog.load() }

        val allKeys = FeedRepository.collectFeeds()
        val candidateCities = arrayListOf<City>()
        for (city in FeedRepository.cities) {
            if (city.kind == "country") continue
            // Only cities with exactly two center coordinates are kept, because later code reads
            // center[0] and center[1] unchecked.
            if (city.center.size == 2) candidateCities.add(city)
        }

        val selected = linkedSetOf<LayerKey>()
        for (p in listOf(origin, destination)) {
            val near = arrayListOf<City>()
            for (city in candidateCities) {
                val dist = GeoUtils.distanceKm(
                    p,
                    GeoPoint(city.center[0].toDouble(), city.center[1].toDouble())
                )
                // Every city within 40 km of the point counts as a match.
                if (dist < 40.0) near.add(city)
            }
            val matches = arrayListOf<City>()
            matches.addAll(near)
            if (candidateCities.isNotEmpty()) {
                var nearest = candidateCities[0]
                var nd = GeoUtils.distanceKm(
                    p,
                    GeoPoint(nearest.center[0].toDouble(), nearest.center[1].toDouble())
                )
                for (city in candidateCities.drop(1)) {
                    val dist = GeoUtils.distanceKm(
                        p,
                        GeoPoint(city.center[0].toDouble(), city.center[1].toDouble())
                    )
                    // Only a strictly smaller distance replaces the current nearest city, so on a
                    // tie the earlier city in the list wins.
                    if (java.lang.Double.compare(nd, dist) > 0) {
                        nd = dist
                        nearest = city
                    }
                }
                // Fall back to the nearest city when none lies within 40 km
                if (matches.isEmpty() && GeoUtils.distanceKm(
                        p,
                        GeoPoint(nearest.center[0].toDouble(), nearest.center[1].toDouble())
                    ) < 60.0
                ) {
                    // The nearest city is added only when nothing lay within 40 km and it is
                    // closer than 60 km, so a point farther out contributes no city feeds.
                    matches.add(nearest)
                }
            }
            // The linked set keeps keys in first-seen order and drops keys shared by the origin
            // and destination cities.
            for (city in matches) {
                val ck = arrayListOf<LayerKey>()
                var j = 0
                while (j < allKeys.size) {
                    val k = allKeys[j]
                    if (k.city.id == city.id) ck.add(k)
                    j++
                }
                selected.addAll(ck)
            }
        }

        val plList = arrayListOf<LayerKey>()
        for (k in allKeys) {
            // Polish country-level feeds are always searched, whatever the distance from either
            // point.
            if (k.isCountry() && k.city.country == "pl") plList.add(k)
        }
        selected.addAll(plList)

        val keys = selected.toList()
        val date = FeedRepository.todayWarsaw()
        var done = 0
        progress(LoadProgress(0, keys.size))

        val deferred = keys.map { key ->
            scope.async {
                val data = FeedRepository.fetchCached(key, date)
                // The lock on keys makes the shared counter increment atomic across coroutines,
                // which may resume on several threads, so progress can be called concurrently.
                val loaded = synchronized(keys) { ++done }
                progress(LoadProgress(loaded, keys.size))
                data
            }
        }
        val results = deferred.awaitAll()
        // Feeds whose fetch returned null are left out.
        val layers = results.filterNotNull()

        val time = (options.time ?: defaultBudget).toDouble()
        val isNow = options.time == null
        // Live positions are fetched only for departure-now searches where some layer has a
        // non-null live entry; after the 8-second timeout Graph.liveTrains is left unchanged.
        if (isNow && layers.any { it.kind.feed.live.let { live -> live != null && live != JsonNull } }) {
            val realtime = withTimeoutOrNull(8000L) { CityMapLoader().invoke() }
            if (realtime != null) {
                @Suppress("UNCHECKED_CAST")
                Graph.liveTrains = realtime as Map<String, TrainRec>
            }
        }

        val longDistance = GeoUtils.distanceKm(origin, destination) > 150.0
        val timetables = layers.map { Pair(it, 0) }.toMutableList()
        // Searches reaching past midnight also need the next day's timetables
        if ((if (longDistance) 48 else 8) * 3600 + time > 86400.0) {
            val nextDay = LocalDate.parse(date).plusDays(1L).toString()
            val nextDayLayers = withTimeoutOrNull(20000L) {
                keys.map { key -> async { FeedRepository.fetchCached(key, nextDay) } }.awaitAll()
            }
            timetables.addAll((nextDayLayers ?: emptyList()).filterNotNull().map { Pair(it, 86400) })
        }
        if (timetables.isEmpty()) return emptyList()
        layers.associateBy { it.kind.id }

        // Windows are in seconds: 4, 8 and 24 hours, or a single 48 hours for trips over 150 km.
        val windows = if (longDistance) listOf(172800) else listOf(14400, 28800, 86400)
        var trips: List<Trip> = emptyList()
        for (window in windows) {
            // Example for departure at time 30000 with window 14400: from is 29400 and the graph
            // spans 15000 seconds; for arrive-by, from is time minus the window, clamped at zero.
            val from = max(0.0, if (options.arriveBy) time - window else time - 600)
            val table = GeoUtils.buildGraph(
                timetables,
                from,
                if (options.arriveBy) time - from else time - from + window,
                origin.latitude,
                options,
                isNow
            )
            val originDistance = minDistance(table, origin, 0)
            val destinationDistance = minDistance(table, destination, 1)
            // Each side starts at the first radius step that already covers its nearest reachable
            // access point.
            val originStep = stepIndex(originDistance)
            val destinationStep = stepIndex(destinationDistance)
            val found = LinkedHashMap<Any?, Trip>()
            val stepCount = GeoUtils.searchRadii.size
            // Widen the search radius step by step until enough trips are found
            for (step in 0..stepCount) {
                // The extra step past the configured radii uses 30 km on both sides and runs only
                // when nothing has been found yet.
                if (step == GeoUtils.searchRadii.size && found.isNotEmpty()) break
                val originIdx = max(step, originStep)
                val destinationIdx = max(step, destinationStep)
                val radius = if (step < GeoUtils.searchRadii.size) {
                    SearchRadius(
                        stepLimit(originIdx, originDistance, 0),
                        stepLimit(destinationIdx, destinationDistance, 1)
                    )
                } else {
                    SearchRadius(30000.0, 30000.0)
                }
                val candidates = GeoUtils.findRoutes(
                    table,
                    origin,
                    destination,
                    from,
                    if (options.arriveBy) time else window + time,
                    if (options.arriveBy) 10 else 8,
                    radius
                )
                val inWindow = if (options.arriveBy) {
                    // Arrive-by trips may arrive up to 30 seconds after the requested time.
                    candidates.filter { it.arrival <= 30 + time }
                } else {
                    // The latest trip leaving before the requested time is kept as an early alternative
                    val early = candidates.filter { it.departure < time }.maxByOrNull { it.departure }
                    val later = candidates.filter { it.departure >= time }
                    if (early != null) early.isEarly = true
                    later + listOfNotNull(early)
                }
                inWindow
                    .filter { it.transferCount <= options.maxTransfers && it.legs.any { leg -> leg.local } }
                    .forEach { found.putIfAbsent(it.note, it) }
                // Keep a single early trip
                found.values.filter { it.isEarly }
                    .sortedWith(compareByDescending<Trip> { it.departure })
                    .drop(1)
                    .forEach { found.remove(it.note) }
                trips = found.values.toList()
                // Widening stops once five non-early trips are collected.
                if (trips.count { !it.isEarly } >= 5) break
            }
            // Example: in the 4-hour window, three trips do not stop the loop, but in the 8-hour
            // window any trip at all does.
            if (trips.count { !it.isEarly } >= 5 || trips.isNotEmpty() && window >= 28800) break
        }

        // When at least one trip is not flagged by hasRailConnection, every flagged trip is
        // dropped; when all are flagged, all are kept.
        if (trips.any { !hasRailConnection(it) }) {
            trips = trips.filter { !hasRailConnection(it) }
        }

        val ranked = GeoUtils.dominantOnly(trips)
        for (trip in ranked) {
            TicketCatalog.applyTickets(trip)
        }
        if (ranked.isNotEmpty()) {
            // Tags are chosen among non-early trips unless only early ones exist.
            val pool = if (ranked.any { !it.isEarly }) ranked.filter { !it.isEarly } else ranked
            val fastest = if (options.arriveBy) pool.maxBy { it.departure } else pool.minBy { it.arrival }
            GeoUtils.addTag(fastest, "fast")
            // Transfers dominate and arrival breaks ties: one transfer arriving at 40000 scores
            // 1040000 and beats two transfers arriving at 30000, which score 2030000.
            GeoUtils.addTag(pool.minBy { it.transferCount * 1E06 + it.arrival }, "fewest")
            val priced = pool.filter { it.fare?.open == true }
            // The cheap tag is given only when more than one trip has an open fare to compare.
            if (priced.size > 1) {
                GeoUtils.addTag(priced.minBy { it.fare!!.start }, "cheap")
            }
            // Each unit of walkDistance weighs as much as 1000 seconds of later arrival.
            GeoUtils.addTag(pool.minBy { it.walkDistance * 1000.0 + it.arrival }, "walk")
            for (trip in ranked) {
                if (trip.isEarly) GeoUtils.addTag(trip, "early")
            }
        }
        // The eight earliest-arriving trips (or latest-departing, for arrive-by) are kept, then
        // put back in chronological order.
        return ranked
            .sortedWith(compareBy<Trip> { if (options.arriveBy) -it.departure else it.arrival })
            .take(8)
            .sortedWith(compareBy<Trip>({ it.departure }, { it.arrival }))
    }

    companion object {
        /**
         * Returns the first step whose limit is at least value; the first step uses the smaller of
         * its two radii, later steps the origin radius. Infinity and NaN fail every comparison and
         * yield the last index, and an empty radius list yields -1.
         */
        fun stepIndex(value: Double): Int {
            var index = 0
            for (step in GeoUtils.searchRadii) {
                val limit = if (GeoUtils.searchRadii.indexOf(step) > 0) {
                    step.originRadius
                } else {
                    min(step.originRadius, step.destinationRadius)
                }
                if (!(value <= limit)) {
                    index++
                    continue
                }
                return index
            }
            val lastIdx = GeoUtils.searchRadii.size - 1
            return lastIdx
        }

        /**
         * Mode 1 selects the destination radius. At or past the last step the limit becomes value
         * + 5000 capped at 30000; for example, 12000 gives 17000 and 28000 gives 30000.
         */
        fun stepLimit(index: Int, value: Double, mode: Int): Double {
            val maxStepIdx = GeoUtils.searchRadii.size - 1
            return if (index < maxStepIdx) {
                val step = GeoUtils.searchRadii[index]
                if (mode != 1) step.originRadius else step.destinationRadius
            } else {
                min(30000.0, value + 5000)
            }
        }

        /**
         * Mode 1 reads the destination side of the graph and any other mode the origin side; the
         * result is infinity when no stop is flagged, and a flagged stop without an access point
         * throws.
         */
        fun minDistance(table: RouteGraph, point: GeoPoint, mode: Int): Double {
            var min = Double.POSITIVE_INFINITY
            for (i in table.stops.indices) {
                val used = if (mode == 1) table.reachesDestination[i] else table.reachableFromOrigin[i]
                if (!used) continue
                val point0 = if (mode == 1) table.destinationAccess[i] else table.originAccess[i]
                min = min(min, GeoUtils.distanceMetres(point, point0!!))
            }
            return min
        }

        fun hasRailConnection(trip: Trip): Boolean {
            val local = arrayListOf<RouteLeg>()
            for (leg in trip.legs) {
                // The list holds legs flagged local or isLocal; below, first is the index of the
                // first leg flagged local.
                if (leg.local || leg.isLocal) local.add(leg)
            }

            var first = -1
            val iter = local.iterator()
            var idx = 0
            while (iter.hasNext()) {
                if (iter.next().local) {
                    first = idx
                    break
                }
                idx++
            }

            val firstLeg = local.firstOrNull()
            var connectedFirst = false
            // True on this side when the list opens with an isLocal leg, the first local leg is
            // not at index 0 and is not rail, and some later local leg is rail.
            if (firstLeg != null && firstLeg.isLocal && first > 0) {
                if (GeoUtils.transportCategory(local[first].mode) != "rail") {
                    val tail = local.drop(first + 1)
                    if (tail.isNotEmpty()) {
                        for (leg in tail) {
                            if (leg.local && GeoUtils.transportCategory(leg.mode) == "rail") {
                                connectedFirst = true
                                break
                            }
                        }
                    }
                }
            }

            var lastIdx = -1
            val it2 = local.listIterator(local.size)
            while (it2.hasPrevious()) {
                if (it2.previous().local) {
                    // After previous(), nextIndex() equals the index of the element just returned,
                    // so lastIdx is the position of the last local leg.
                    lastIdx = it2.nextIndex()
                    break
                }
            }

            val lastLeg = local.lastOrNull()
            var connectedLast = false
            // Mirrors the check at the start of the trip: the last leg is isLocal, the last local
            // leg is not rail, and some earlier local leg is rail.
            if (lastLeg != null && lastLeg.isLocal && lastIdx >= 0) {
                if (GeoUtils.transportCategory(local[lastIdx].mode) != "rail") {
                    val head = local.take(lastIdx)
                    if (head.isNotEmpty()) {
                        for (leg in head) {
                            if (leg.local && GeoUtils.transportCategory(leg.mode) == "rail") {
                                connectedLast = true
                                break
                            }
                        }
                    }
                }
            }
            return connectedFirst || connectedLast
        }
    }
}
