/*
 * Keeps the transit overlay's shared Compose state in one singleton and loads data for each shown
 * feed, held as a Journey. selectFeeds decides which Journeys exist. refreshJourneys and
 * refreshJourney fill each one's layerData, sourceData and stops. The other suspend loaders then
 * add live vehicles, previous-day data, alerts and trainsByKey. collectNearbyStops combines all of
 * these with the live or simulated second of day to interpolate trip positions, moving delayed
 * trips by the delay from findDelaySeconds. setSelectedDate replaces every Journey with one built
 * from its layer alone, so data for the new date has to be loaded again.
 */
package app.map.overlay

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient
import app.api.FeedRepository
import app.api.Station
import app.api.TripDetails
import app.api.GeoPoint
import app.api.LayerData
import app.api.LayerFeatureInfo
import app.api.LayerSourceData
import java.text.Normalizer
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import pl.telvivia.app.data.CityAlert
import pl.telvivia.app.data.RailDisruption
import pl.telvivia.app.data.TrainRec

/**
 * Holds the state of the transit overlay and loads its data.
 */
object TransitData {
    /**
     * The shown feeds in display order. selectFeeds and setSelectedDate replace the whole list,
     * and every collect function walks it.
     */
    @JvmField
    val journeys = mutableStateOf<List<Journey>>(emptyList())
    /**
     * The selected trip. setSelectedDate clears it whenever the date changes.
     */
    @JvmField
    val selectedStop = mutableStateOf<TripRef?>(null)
    /** The key of the tapped GPS vehicle, or null. */
    @JvmField
    val selectedVehicle = mutableStateOf<String?>(null)
    /** The live GPS vehicles are shown. */
    @JvmField
    val liveEnabled = mutableStateOf(true)
    @JvmField
    val loading = mutableStateOf(false)
    /**
     * Filled by loadStopNames only while bikesVisible is true, and emptied otherwise.
     */
    @JvmField
    val bikeStations = mutableStateOf<List<Station>>(emptyList())
    /**
     * Refers to the same state object as bikeStations, so a write through either name is seen
     * through both.
     */
    @JvmField
    val stations = bikeStations

    /** The network lines are shown. */
    @JvmField
    val routesVisible = mutableStateOf(false)
    /**
     * Train reports keyed as "prefix|number", the form findTrainRec builds. Delays are computed
     * only when this map is not empty.
     */
    @JvmField
    val trainsByKey = mutableStateOf<Map<String, TrainRec>>(emptyMap())

    /**
     * Current search query as entered by the user, or null. Split into
     * tokens by [parseSearchTerms].
     */
    @JvmField
    val searchQuery = mutableStateOf<String?>(null)

    /**
     * Simulated second of day, or null for live time. Set to 08:00 when a date
     * is selected and cleared together with the date.
     */
    @JvmField
    val simulatedTime = mutableStateOf<Double?>(null)

    /**
     * An ISO date string, since loadNearbyStops parses it with LocalDate.parse, or null for today.
     */
    @JvmField
    val selectedDate = mutableStateOf<String?>(null)
    @JvmField
    val showAll = mutableStateOf(true)
    @JvmField
    val disruptionsEnabled = mutableStateOf(true)
    /**
     * Trip names to hide. matchesFilter rejects any trip whose name is in this set.
     */
    @JvmField
    val filters = mutableStateOf<Set<String>>(emptySet())
    /**
     * Matches terms made only of lowercase Latin or Polish letters. matchesAnyTerm lets such terms
     * match the start of a longer word, so "tram" matches "tramwaj", while a term such as "12"
     * does not match "123".
     */
    @JvmField
    val nameValidator = Regex("^[a-ząćęłńóśźż]+$")

    @JvmField
    var stopList: List<String> = emptyList()

    /** The transfer heatmap is shown. */
    @JvmField
    val heatmapVisible = mutableStateOf(false)

    /**
     * Gives Java callers the singleton through a plain field.
     */
    @JvmField
    val instance: TransitData = this

    /** Bike stations shown on the map. */
    @JvmField
    val bikesVisible = mutableStateOf(false)

    /** True once the list of cities has been fetched (or failed) at start-up. */
    @JvmField
    val ready = mutableStateOf(false)

    /** The line picked in the search, shown alone on the map, or null. */
    @JvmField
    val highlightedLine = mutableStateOf<String?>(null)

    /** The route whose chip is shown over the map, or null. */
    @JvmField
    val selectedRouteId = mutableStateOf<String?>(null)

    /** Accuracy in metres of the user's last known position, or null without one. */
    @JvmField
    val locationAccuracy = mutableStateOf<Double?>(null)

    /** The camera follows the user's position. */
    @JvmField
    val followMode = mutableStateOf(false)

    @JvmStatic
    fun setHighlight(line: String?) {
        highlightedLine.value = line
    }

    /** Picks the timetable date (null for today). */
    @JvmStatic
    fun setSearchQuery(date: String?) = setSelectedDate(date)

    @JvmStatic
    fun getSelectedTrip(): TripRef? = getSelectedStop()

    @JvmStatic
    fun getHiddenKinds(): Set<String> = getFilters()

    @JvmStatic
    fun getAutoRefresh(): Boolean = isLiveEnabled()

    @JvmStatic
    fun getFollowMode(): Boolean = followMode.value

    @JvmStatic
    fun getLocationFix(): Double? = locationAccuracy.value

    @JvmStatic
    fun nowSeconds(): Double = currentSecondOfDay()

    @JvmStatic
    fun initialDistance(): Double = currentSecondOfDay()

    @JvmStatic
    fun normalizeText(s: String): String = stripDiacritics(s)

    @JvmStatic
    fun getTimetable(): ArrayList<LayerData> = collectTimetables()

    @JvmStatic
    fun cityAlerts(): ArrayList<CityAlert> = collectCityAlerts()

    @JvmStatic
    fun alerts(): ArrayList<RailDisruption> = collectDisruptions()

    @JvmStatic
    fun collectStopNames(): ArrayList<TrainPosition> = collectPositions()

    /** What the line and stop layers are filtered by: the search terms and the hidden kinds. */
    @JvmStatic
    fun getShapeFilter(): Pair<List<String>, Set<String>> = parseSearchTerms() to getFilters()

    @JvmStatic
    fun filterSettings(): Pair<List<String>, Set<String>> = getShapeFilter()

    /** The lines of the shown feeds, one per feed and label, with the first trip's type and name. */
    @JvmStatic
    fun getRoutes(): List<RouteInfo> = getJourneys().flatMap { journey ->
        val features = journey.layerData.value?.features ?: emptyList()
        // withIndex runs before distinctBy, so each RouteInfo keeps the feature's index in the
        // full list, and only the first feature per label is kept; labels [A, B, A] give indices 0
        // and 1.
        features.withIndex().distinctBy { it.value.label }.map { (i, info) ->
            RouteInfo(journey.layer.getId(), i, info.label, info.type, info.name, 0, "")
        }
    }

    /** The selected trip's line, stops and times, with its reported delay; null when its timetable is gone. */
    @JvmStatic
    fun tripDetails(ref: TripRef): TripDetails? {
        val entry = findTimetableEntry(ref) ?: return null
        val stops = entry.geometry ?: return null
        // The last stop has no departure, so it uses its arrival; for three stops this gives
        // departure 0, departure 1 and arrival 2.
        val times = IntArray(stops.names.size) { i -> if (i == stops.names.size - 1) entry.arrivalAt(i) else entry.departureAt(i) }
        // Trips from the previous day have no live report, so they get no delay.
        val delay = if (ref.tail) null else findDelaySeconds(ref, currentSecondOfDay())
        return TripDetails(entry.label, entry.type, stops.names, times, delay)
    }

    // ---- the feeds shown on the map ----

    @JvmStatic
    fun getFeeds(): List<Journey> = getJourneys()

    @JvmStatic
    fun feedStates(): List<Journey> = getJourneys()

    /** The feeds whose timetable is loaded. */
    @JvmStatic
    fun loadedFeeds(): ArrayList<Journey> = ArrayList(getJourneys().filter { it.layerData.value != null })

    /** The cities of the shown feeds, as a key that changes when they do. */
    @JvmStatic
    fun getRegion(): String = getJourneys().map { it.layer.city.id }.distinct().sorted().joinToString(",")

    /**
     * Chooses the feeds to show: the national ones always, and those of the cities whose centre lies
     * in the view (with a margin) once the map is zoomed to 9 or more. Feeds already shown keep their
     * loaded data; new ones start loading.
     */
    @JvmStatic
    fun selectFeeds() {
        val map = AreaStateHolder.map
        // With no map, zoom counts as 0, so only national feeds pass the filter.
        val zoom = map?.cameraPosition?.zoom ?: 0.0
        val bounds = map?.projection?.visibleRegion?.latLngBounds
        val keys = FeedRepository.collectFeeds().filter { key ->
            if (key.isCountry()) return@filter true
            val center = key.city.center
            if (zoom < 9.0 || bounds == null || center == null || center.size < 2) return@filter false
            // The margin is half the span on each side, so the accepted box is twice the view in
            // each direction; a view covering longitudes 20.0 to 21.0 accepts centres from 19.5 to
            // 21.5.
            val padLon = bounds.longitudeSpan * 0.5
            val padLat = bounds.latitudeSpan * 0.5
            // center[0] is read as longitude and center[1] as latitude.
            center[0] in (bounds.longitudeWest - padLon)..(bounds.longitudeEast + padLon) &&
                center[1] in (bounds.latitudeSouth - padLat)..(bounds.latitudeNorth + padLat)
        }
        val current = getJourneys()
        // An unchanged selection in the same order leaves the state alone, so observers are not
        // notified and no Journey is replaced.
        if (current.map { it.layer } == keys) return
        // An existing Journey with an equal layer is kept with its loaded data, and new keys get a
        // fresh Journey(key).
        journeys.value = keys.map { key -> current.firstOrNull { it.layer == key } ?: Journey(key) }
    }

    @JvmStatic
    fun isReady(): Boolean = ready.value

    /** True when every shown feed has finished loading. */
    @JvmStatic
    fun isLoaded(): Boolean = getJourneys().isNotEmpty() && getJourneys().none { it.loading.value }

    @JvmStatic
    fun markRefreshed() {
        ready.value = true
    }

    /** Waits until the start-up load of the cities is done. */
    @JvmStatic
    suspend fun awaitReady() {
        // Polls every 100 ms and never returns unless markRefreshed runs; because delay is
        // cancellable, cancelling the calling coroutine ends the wait.
        while (!isReady()) kotlinx.coroutines.delay(100)
    }

    @JvmStatic
    fun getJourneys(): List<Journey> = journeys.value
    @JvmStatic
    fun isLiveEnabled(): Boolean = liveEnabled.value
    @JvmStatic
    fun isShowAll(): Boolean = showAll.value
    @JvmStatic
    fun isDisruptionsEnabled(): Boolean = disruptionsEnabled.value
    @JvmStatic
    fun getFilters(): Set<String> = filters.value
    @JvmStatic
    fun isBikesVisible(): Boolean = bikesVisible.value
    @JvmStatic
    fun getSelectedStop(): TripRef? = selectedStop.value
    @JvmStatic
    fun currentDate(): String = selectedDate.value ?: FeedRepository.todayWarsaw()
    /**
     * Compares date strings, so choosing today's date explicitly also counts as today.
     */
    @JvmStatic
    fun isToday(): Boolean = currentDate() == FeedRepository.todayWarsaw()
    @JvmStatic
    fun getSimulatedTime(): Double? = simulatedTime.value

    /** Seconds since midnight in Warsaw, or the simulated time when one is set. */
    @JvmStatic
    fun currentSecondOfDay(): Double {
        val simulated = getSimulatedTime()
        // The nanosecond count divided by 1E09 gives fractional seconds, so 08:30:15.5 becomes
        // 30615.5. A simulated time takes precedence over the clock.
        return simulated ?: (LocalTime.now(ZoneId.of("Europe/Warsaw")).toNanoOfDay() / 1E09)
    }

    /** Selects the timetable date, clears any selected stop and resets the journeys.
     *  A chosen date starts simulated time at 08:00; clearing the date ends the simulation. */
    @JvmStatic
    fun setSelectedDate(value: String?) {
        // Selecting the same date again returns early and keeps the selected stop, the vehicle and
        // the loaded journeys.
        if (value == selectedDate.value) return
        selectedDate.value = value
        setSelectedStop(null)
        setSelectedVehicle(null)
        // The new Journey objects are built from the layers alone, so nothing loaded for the
        // previous date carries over.
        journeys.value = getJourneys().map { Journey(it.layer) }
        // A running simulation is kept when switching from one date to another; only the first
        // chosen date starts the clock at 28800 s.
        if (value != null && getSimulatedTime() == null) {
            simulatedTime.value = 28800.0 // 08:00 default
        }
        if (value == null) {
            simulatedTime.value = null
        }
    }

    @JvmStatic
    fun setSelectedStop(ref: TripRef?) {
        selectedStop.value = ref
    }

    @JvmStatic
    fun setSelectedVehicle(key: String?) {
        selectedVehicle.value = key
    }

    /**
     * Splits the lowercased search query into tokens on whitespace,
     * commas and semicolons, dropping empty tokens.
     */
    @JvmStatic
    fun parseSearchTerms(): ArrayList<String> {
        // A null query becomes "", which splits into [""] and then filters down to no terms. "Tram
        // 12; bus" gives [tram, 12, bus].
        val raw = searchQuery.value.orEmpty().lowercase()
        val whitespaceSplit = Regex("[\\s,;]+")
        val wordTokens = raw.split(whitespaceSplit)
        return ArrayList(wordTokens.filter { it.isNotEmpty() })
    }

    // Per-layer delays, reused for five seconds while the source data is unchanged.
    @JvmField
    val delayCache = ConcurrentHashMap<String, DelayEntry>()

    @JvmStatic
    fun collectNearbyStops(j: Journey, t: Double): ArrayList<StopPoint> {
        val out = ArrayList<StopPoint>()
        val terms = parseSearchTerms()
        val hasSim = getSimulatedTime() != null
        val delayByStopIdx: Map<Int, Int>
        // Delays are computed only in live mode, on today's date, for available feeds, and once
        // train reports exist; otherwise no trip is shifted.
        if (!hasSim && isToday() && j.layer.feed.available && trainsByKey.value.isNotEmpty()) {
            val timetable = j.layerData.value
            val key = j.layer.id
            val now = System.currentTimeMillis()
            val cached = delayCache[key]
            delayByStopIdx = if (timetable == null) {
                emptyMap()
            } else if (cached != null && now - cached.timeMillis < 5000 && cached.source === j.sourceData.value) {
                cached.delays
            } else {
                val computed = HashMap<Int, Int>()
                timetable.features.forEachIndexed { vi, info ->
                    val times = info.times ?: return@forEachIndexed
                    if (times.size < 2) return@forEachIndexed
                    val start = times[1].toDouble()
                    val end = times[times.size - 2]
                    // A trip is considered only when t lies between times[1] and four hours after
                    // times[size-2]. With 30000 and 36000, t = 40000 is checked and t = 51000 is
                    // not.
                    if (start > t || end + 4 * 3600 < t) return@forEachIndexed
                    val rawDelay = findDelaySeconds(TripRef(key, vi, false), t) ?: return@forEachIndexed
                    // Deviations under a minute, early or late, are ignored.
                    if (abs(rawDelay) < 60) return@forEachIndexed
                    val shifted = t - rawDelay
                    // The shifted time must still lie inside the same window. A 300 s delay at t =
                    // 30100 with times[1] = 30000 gives 29800, so that trip is dropped.
                    if (shifted < times[1] || shifted > times[times.size - 2]) return@forEachIndexed
                    computed[vi] = rawDelay
                }
                // The computed map is cached even when it is empty.
                delayCache[key] = DelayEntry(now, j.sourceData.value, computed)
                computed
            }
        } else {
            delayByStopIdx = emptyMap()
        }
        // Scheduled positions first, then delayed trains placed at their shifted time.
        val source = j.sourceData.value
        if (source != null) {
            // Feature indices from the timetable are used directly as indices into the source
            // arrays, so both must list trips in the same order.
            addStopPoints(t, terms, delayByStopIdx, out, source, 0, tail = false)
            for ((ti, delay) in delayByStopIdx) {
                // Delayed trips are checked only against the filter and their length here, because
                // their time window was checked when the delay was computed.
                if (matchesFilter(source.names[ti], source.slugs[ti], source.flags[ti], terms) &&
                    (source.times[ti]?.size ?: 0) >= 2
                ) {
                    addStopPoint(out, source, ti, t - delay, tail = false)
                }
            }
        }
        // Before 07:00, trips of the previous day may still be running.
        if (t < 7 * 3600) {
            val prev = j.prevSourceData.value
            // The offset of 86400 lines up the previous day's times past midnight: t = 3600
            // becomes 90000 and matches a trip running from 89000 to 91000.
            if (prev != null) addStopPoints(t, terms, delayByStopIdx, out, prev, 86400, tail = true)
        }
        return out
    }

    @JvmStatic
    fun matchesFilter(
        name: String,
        slug: String,
        flags: Int,
        searchTerms: ArrayList<String>
    ): Boolean {
        // A trip passes only when bit 0x10 of its flags is clear, its name is not hidden, and
        // either no terms are given or its slug matches one of them.
        return ((flags and 0x10) == 0) &&
            !getFilters().contains(name) &&
            (searchTerms.isEmpty() || matchesAnyTerm(slug, searchTerms))
    }

    @JvmStatic
    fun addStopPoints(
        t: Double,
        terms: ArrayList<String>,
        delayByStopIdx: Map<Int, Int>,
        out: ArrayList<StopPoint>,
        source: LayerSourceData,
        timeOffset: Int,
        tail: Boolean
    ) {
        val simTime = t + timeOffset
        for (ti in source.times.indices) {
            val times = source.times[ti] ?: continue
            if (source.coords[ti] == null) continue
            val delay = delayByStopIdx[ti]
            // Delayed trips of the current day are skipped here, because collectNearbyStops adds
            // them at their shifted time.
            if (delay != null && !tail) continue
            // A current-day trip starting at 86400 or later is left out, and a previous-day trip
            // must end after 86400, so only trips that run past midnight are shown. The time must
            // satisfy first time ≤ simTime < last time.
            if (times.size < 2 || (if (tail) times[times.size - 1] <= 86400 else times[0] >= 86400) ||
                times[0] > simTime || simTime >= times[times.size - 1] ||
                !matchesFilter(source.names[ti], source.slugs[ti], source.flags[ti], terms)
            ) continue
            addStopPoint(out, source, ti, simTime, tail)
        }
    }

    /** Interpolates the position of trip [ti] at [simTime] between its surrounding points. */
    @JvmStatic
    fun addStopPoint(
        out: ArrayList<StopPoint>,
        source: LayerSourceData,
        ti: Int,
        simTime: Double,
        tail: Boolean
    ) {
        val times = source.times[ti] ?: return
        val coords = source.coords[ti] ?: return
        var high = times.size - 1
        var low = 0
        // Keeps times[low] ≤ simTime < times[high] until the two indices are adjacent. For times
        // [100, 200, 300] and simTime 250 this ends with low 1, high 2 and a fraction of 0.5.
        while (high - low > 1) {
            val mid = (low + high) / 2
            if (times[mid] <= simTime) {
                low = mid
            } else {
                high = mid
            }
        }
        val exact = times[high]
        var fraction = 0.0
        val beforeStart: Int = times[low]
        // Two equal times would divide by zero, so in that case the fraction stays 0 and the point
        // sits on the left coordinate.
        if (exact > beforeStart) {
            fraction = (simTime - beforeStart) / (exact - beforeStart)
        }
        // Coordinates are stored as flat lon, lat pairs, so point i starts at index 2·i.
        val leftIndex = low * 2
        val leftLon = coords[leftIndex].toDouble()
        val leftLat = coords[leftIndex + 1].toDouble()
        val rightIndex = high * 2
        val rightLon = coords[rightIndex].toDouble()
        val rightLat = coords[rightIndex + 1].toDouble()
        out.add(
            StopPoint(
                ti,
                leftLon + (rightLon - leftLon) * fraction,
                leftLat + (rightLat - leftLat) * fraction,
                bearingDegrees(leftLon, leftLat, rightLon, rightLat),
                tail
            )
        )
    }

    /** Returns the bearing in degrees between two WGS84 points, or NaN for duplicate points. */
    @JvmStatic
    fun bearingDegrees(
        previousLon: Double,
        previousLat: Double,
        nextLon: Double,
        nextLat: Double
    ): Double {
        // Scaling the longitude difference by cos(latitude) approximates a flat local grid.
        // atan2(east, north) gives 0 for north and 90 for east, within -180 to 180.
        val latitudeStretch = cos(Math.toRadians(previousLat))
        val east = (nextLon - previousLon) * latitudeStretch
        val north = nextLat - previousLat
        return if (east == 0.0 && north == 0.0) Double.NaN else Math.toDegrees(atan2(east, north))
    }

    @JvmStatic
    fun findDelaySeconds(ref: TripRef, t: Double?): Int? {
        val recentTrain = findTrainRec(ref)
        if (recentTrain == null || recentTrain.cancelled) return null
        val timetableEntry = findTimetableEntry(ref) ?: return null
        // Wraps any time into 0 to 86399, so 90000 becomes 3600 and -10 becomes 86390.
        val expectedSec: Int? = t?.let { (Math.round(it).toInt() % 86400 + 86400) % 86400 }
        // Element 0 of each entry is compared with scheduled seconds of day, so it is read as the
        // reported time at that stop.
        val series = recentTrain.stops as List<List<Int?>>
        val geometry = timetableEntry.geometry
        if (geometry != null && timetableEntry.times != null) {
            val tripStops = geometry.names
            // Stops are matched by position, so this path is used only when the report and the
            // timetable have the same number of stops.
            if (tripStops.size == series.size) {
                val stopDelays = tripStops.indices.map { i ->
                    val actual = series[i].getOrNull(0) ?: return@map null
                    val scheduleOffset = if (i == tripStops.lastIndex) timetableEntry.arrivalAt(i) else timetableEntry.departureAt(i)
                    // Difference wrapped into the range of -12 h to +12 h.
                    ((actual - scheduleOffset % 86400 + 129600) % 86400) - 43200
                }
                // Uses the delay at the first stop scheduled within 90 s of now. If there is no
                // such stop, or its delay is null, it uses the last known delay.
                val positionIndex = expectedSec?.let { seconds ->
                    tripStops.indices.firstOrNull { idx ->
                        val scheduled = if (idx == tripStops.lastIndex) timetableEntry.arrivalAt(idx) else timetableEntry.departureAt(idx)
                        abs(scheduled % 86400 - seconds) < 90
                    }
                }
                return positionIndex?.let { stopDelays[it] }
                    ?: stopDelays.lastOrNull { it != null }
            }
        }
        if (expectedSec == null) return null
        // Without a matching geometry, only reported times from 2 min before to 60 min after now
        // are kept. Exactly one gives a delay relative to now; none or several give null.
        val times = series.mapNotNull { it.getOrNull(0) }.filter { it in (expectedSec - 2 * 60)..(expectedSec + 3600) }
        return if (times.size == 1) times[0] - expectedSec else null
    }

    @JvmStatic
    fun findTrainRec(ref: TripRef): TrainRec? {
        if (ref.tail) return null
        val journey = findJourney(ref.layerId) ?: return null
        val feed = journey.layer.feed
        if (!feed.available) return null
        val timetable = journey.layerData.value ?: return null
        val label = timetable.features.getOrNull(ref.index)?.label ?: return null
        // The train number is the first run of 3 to 6 digits in the label, so "IC 38170" yields
        // "38170".
        val number = Regex("\\d{3,6}").find(label)?.value ?: return null
        // Tries each agency prefix in the feed's order, and the first report found wins.
        return (feed.agencies as List<String>).firstNotNullOfOrNull { prefix -> trainsByKey.value["$prefix|$number"] }
    }

    @JvmStatic
    fun findTimetableEntry(ref: TripRef): LayerFeatureInfo? {
        val journey = findJourney(ref.layerId) ?: return null
        // A tail reference indexes the previous day's data, not the current one.
        val data = if (ref.tail) journey.prevLayerData.value else journey.layerData.value
        return data?.features?.getOrNull(ref.index)
    }

    @JvmStatic
    fun findJourney(id: String): Journey? =
        getJourneys().firstOrNull { it.layer.id == id }

    @JvmStatic
    fun collectPositions(): ArrayList<TrainPosition> {
        val out = ArrayList<TrainPosition>()
        for (journey in getJourneys()) out.addAll(journey.positions.value)
        return out
    }

    @JvmStatic
    fun collectStops(): ArrayList<ReachNode> {
        val out = ArrayList<ReachNode>()
        for (journey in getJourneys()) out.addAll(journey.nodes())
        return out
    }

    @JvmStatic
    fun collectCityAlerts(): ArrayList<CityAlert> {
        val out = ArrayList<CityAlert>()
        for (journey in getJourneys()) out.addAll(journey.cityAlerts.value as List<CityAlert>)
        return out
    }

    /** Disruptions of all journeys, deduplicated by id, or by title and text when there is no id. */
    @JvmStatic
    fun collectDisruptions(): ArrayList<RailDisruption> {
        val out = ArrayList<RailDisruption>()
        for (journey in getJourneys()) out.addAll(journey.disruptions.value)
        val seen = HashSet<String>()
        val unique = ArrayList<RailDisruption>()
        for (disruption in out) {
            // Keys by id, or by type and message joined when there is no id. The first occurrence
            // wins and the order is kept.
            val key = disruption.id?.toString() ?: (disruption.type + disruption.message)
            if (seen.add(key)) unique.add(disruption)
        }
        return unique
    }

    @JvmStatic
    fun collectTimetables(): ArrayList<LayerData> {
        val out = ArrayList<LayerData>()
        for (journey in getJourneys()) {
            val timetable = journey.layerData.value ?: continue
            out.add(timetable)
        }
        return out
    }

    @JvmStatic
    suspend fun loadTimetables() {
        for (journey in getJourneys()) {
            val vehicleIcon = journey.layer.feed.live
            // Vehicles are disabled when the feed's live value is missing, JSON null or the
            // literal false; any other value enables them.
            val vehiclesEnabled = vehicleIcon != null &&
                vehicleIcon !is JsonNull &&
                vehicleIcon.toString() != "false"
            // Outside live mode, on another date, or for feeds without vehicles, the positions are
            // cleared.
            if (!isLiveEnabled() || !isToday() || !vehiclesEnabled) {
                journey.positions.value = emptyList()
                continue
            }
            // A failed request leaves that feed's previous positions untouched.
            val active = runCatching { ApiClient.getVehicles(journey.layer.id) }.getOrNull()
            if (active == null) continue
            val oldPositions = journey.positions.value.associateBy { it.key() }
            val updatedAt = System.currentTimeMillis()
            val positions = ArrayList<TrainPosition>()
            for (entry in active) {
                val arr = entry as? JsonArray ?: continue
                // Rows without a numeric longitude and latitude in cells 0 and 1 are skipped.
                val lon = readDouble(arr, 0) ?: continue
                val lat = readDouble(arr, 1) ?: continue
                val position = TrainPosition(
                    lon, lat,
                    readString(arr, 2),
                    readString(arr, 3),
                    readString(arr, 4),
                    readString(arr, 5),
                    readDouble(arr, 8)?.toInt(),
                    readDouble(arr, 6),
                    readDouble(arr, 7)
                )
                position.lastUpdateMillis = updatedAt
                position.keyPrefix = journey.layer.id
                val old = oldPositions[position.key()]
                val nextDelay = position.lastSeen
                // An unchanged lastSeen means no new report, so the old object is kept whole,
                // including its animation state.
                if (old != null && nextDelay != null && old.lastSeen == nextDelay) {
                    positions.add(old)
                    continue
                }
                if (old != null) {
                    val (liveLon, liveLat) = old.extrapolate(updatedAt, journey.sourceData.value)
                    val confirmedDelay = old.lastSeen
                    // The time between reports is at least 5 s, or 10 s when unknown. A jump
                    // counts as far beyond max(1500 m, 25 m/s × seconds), so 40 s allows 1500 m
                    // and 120 s allows 3000 m.
                    val seconds = if (nextDelay != null && confirmedDelay != null) max(5.0, (nextDelay - confirmedDelay).toDouble()) else 10.0
                    val far = app.transit.ui.TransitIcons.distanceMeters(GeoPoint(liveLon, liveLat), lon, lat) > max(1500.0, seconds * 25)
                    // For a near move, the marker starts from the old position's extrapolated
                    // point, so it glides there instead of jumping.
                    if (!far) {
                        position.shownLng = liveLon
                        position.shownLat = liveLat
                    }
                    position.bearing = if (far) {
                        Double.NaN
                    } else if (abs(old.lng - lon) + abs(old.lat - lat) > 2e-5) {
                        bearingDegrees(old.lng, old.lat, lon, lat)
                    } else {
                        old.bearing
                    }
                    // The report interval in milliseconds is clamped to 10 to 60 s, so 25 s gives
                    // 25000 and 3 s gives 10000.
                    position.smoothingMillis = min(60_000L, max(10_000L, nextDelay?.let { confirmedDelay?.let { delay -> ((it - delay) * 1000).toLong() } } ?: 10_000L))
                    position.segmentIndex = old.segmentIndex
                    position.stopIndex = old.stopIndex
                    position.progress = old.progress
                }
                positions.add(position)
            }
            val source = journey.sourceData.value
            if (source != null) {
                // Runs on the IO dispatcher before the list is published, so observers get the
                // updated positions in one assignment.
                withContext(Dispatchers.IO) { updateTrainPositions(journey, source, positions) }
            }
            journey.positions.value = positions
        }
    }

    // Reads a numeric cell of a JSON array, or null when it is missing or not a number.
    @JvmStatic
    fun readDouble(arr: JsonArray, i: Int): Double? =
        (arr.getOrNull(i) as? JsonPrimitive)?.content?.toDoubleOrNull()

    // Reads one string column, treating missing or null values as empty strings.
    @JvmStatic
    fun readString(arr: JsonArray, i: Int): String =
        (arr.getOrNull(i) as? JsonPrimitive)?.contentOrNull ?: ""

    @JvmStatic
    suspend fun loadStopNames() {
        if (!isBikesVisible()) {
            bikeStations.value = emptyList()
            return
        }
        // On failure the previous station list is kept.
        bikeStations.value = runCatching { ApiClient.getBikeStations().map(::Station) }.getOrNull() ?: bikeStations.value
    }

    @JvmStatic
    suspend fun loadNearbyStops() {
        // Previous-day data is needed only before 07:00 (25200 s), the same cutoff as the tail
        // pass in collectNearbyStops.
        if (currentSecondOfDay() >= 25200.0) return
        for (journey in getJourneys()) {
            if (journey.sourceData.value == null) continue
            // lastDay makes this load once per date per journey; the fresh Journeys from a date
            // change load it again.
            if (journey.lastDay == currentDate()) continue
            journey.lastDay = currentDate()
            val prevDate = LocalDate.parse(currentDate()).minusDays(1).toString()
            journey.prevLayerData.value = FeedRepository.fetchCached(journey.layer, prevDate)
            journey.prevSourceData.value = FeedRepository.fetchCachedData(journey.layer, prevDate)
        }
    }

    @JvmStatic
    suspend fun loadAlerts() {
        // Disruptions are fetched once for all feeds and only when some feed is available. A
        // failure yields null, which leaves every journey's disruptions unchanged.
        val shared = if (getJourneys().isEmpty() || getJourneys().none { it.layer.feed.available }) {
            null
        } else {
            runCatching { ApiClient.getDisruptions() as List<RailDisruption> }.getOrNull()
        }
        for (journey in getJourneys()) {
            runCatching { ApiClient.getCityAlerts(journey.layer.id) }.getOrNull()
                ?.let { journey.cityAlerts.value = (it as List<CityAlert>).filter { alert -> alert.isActive() } }
            val disruptions = shared ?: continue
            if (!journey.layer.feed.available) continue
            // Stations are matched by slug, so case and punctuation differences are ignored.
            val stationKeys = journey.nodes().map { it.name.slugify() }.toHashSet()
            journey.disruptions.value = disruptions.filter { disruption ->
                (disruption.stations as List<String>).any { it.slugify() in stationKeys }
            }
        }
    }

    @JvmStatic
    suspend fun loadFallbackTimes() {
        // Runs only in live mode on today's date; a failed request keeps the current map.
        if (getSimulatedTime() != null || !isToday()) return
        if (getJourneys().none { it.layer.feed.available }) return
        runCatching { ApiClient.getTrains() }.getOrNull()?.let { trainsByKey.value = it as Map<String, TrainRec> }
    }

    @JvmStatic
    suspend fun refreshJourneys() {
        // Only journeys still loading or without data are refreshed, in SortKeyComparator(1)
        // order.
        for (journey in getJourneys().filter { it.loading.value || it.noData.value }.sortedWith(SortKeyComparator(1) as Comparator<Journey>)) {
            // A journey removed from the list during an earlier suspended load is skipped.
            if (!getJourneys().contains(journey)) continue
            refreshJourney(journey)
        }
    }

    @JvmStatic
    suspend fun refreshJourney(journey: Journey) {
        // Setting loading first makes isLoaded report false for the whole refresh.
        journey.loading.value = true
        journey.noData.value = false
        val date = currentDate()
        val timetable = FeedRepository.fetchCached(journey.layer, date)
        journey.layerData.value = timetable
        // Stops derived from the timetable are set first, on the IO dispatcher.
        journey.stops.value = timetable?.let { withContext(Dispatchers.IO) { layerStops(it) } } ?: emptyList<ReachNode>()
        val source = FeedRepository.fetchCachedData(journey.layer, date)
        journey.sourceData.value = source
        // When the source data has stops, they replace the timetable's stops. Names not found get
        // "" as category and 0 as count.
        if (source?.stops?.isNotEmpty() == true) {
            // The data's stops keep the kind and the transfer count of the timetable's stop of their name.
            val nodes = journey.nodes().associateBy { it.name }
            journey.stops.value = withContext(Dispatchers.IO) { sourceStops(source) }
                .onEach { it.category = nodes[it.name]?.category ?: ""; it.count = nodes[it.name]?.count ?: 0 }
        }
        journey.loading.value = false
        // noData is set only when both fetches returned null.
        journey.noData.value = source == null && timetable == null
    }

    @JvmStatic
    fun String.slugify(): String =
        lowercase().replace(Regex("[^\\p{L}\\p{N}]+"), " ").trim()

    /** Lowercases [s], maps 'ł' to 'l' and strips all combining marks. */
    @JvmStatic
    fun stripDiacritics(s: String): String {
        val lower = s.lowercase()
        // NFD does not decompose ł, so it is replaced by hand after lowercasing turns Ł into ł;
        // "Łódź" becomes "lodz".
        val decomposed = Normalizer.normalize(lower.replace('ł', 'l'), Normalizer.Form.NFD)
        return decomposed.replace(Regex("\\p{M}+"), "")
    }

    @JvmStatic
    fun matchesAnyTerm(name: String, terms: ArrayList<String>): Boolean {
        val lowered = name.lowercase()
        for (term in terms) {
            // A term matches the whole name or its first word, so "12" matches "12" and "12
            // express" but not "120".
            if (lowered == term || lowered.startsWith("$term ")) return true
            // A purely alphabetic term may also match the start of a longer word.
            if (nameValidator.matches(term) && lowered.startsWith(term)) return true
        }
        return false
    }

    /**
     * Volatile so a write from one thread is seen by readers on other threads.
     */
    @JvmField
    @Volatile var lastUpdate: Long = 0
}
