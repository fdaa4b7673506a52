/*
 * Loads fare tables once and prices the transit legs of a trip from them. `load()` fills the
 * lookups from the three results of `FaresLoader`: rail distance and station-pair tariffs,
 * per-agency rail rules, and the shared, city and carrier tariffs. `applyTickets` first gives each
 * local leg a shared or city operator through `findTicket`, or a rail fare through `findFare`, or
 * a feed carrier fare through `carrierFare`. It then merges runs of legs under one operator into
 * time tickets and sums them. Until `load()` has finished, every lookup is empty, so no leg gets a
 * fare.
 */
package app.api

import java.text.Normalizer
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull

/**
 * The lookups below are shared by all callers; only `load()` writes them, and only while holding
 * `loadLock`.
 */
object TicketCatalog {

    /**
     * Serialises `load()`, so a second caller waits and then sees `loaded` already set instead of
     * parsing again.
     */
    private val loadLock = Mutex()

    /**
     * Set only as the last step of a load that ran to the end; if loading throws, a later call
     * tries again.
     */
    private var loaded = false

    // --- Lookups, set up once in load() -----------------------------------------------

    /**
     * Rail tariffs with distance bands per train category and per-category prices for
     * station pairs.
     */
    private val zoneTables = ArrayList<ZoneTariff>()
    /**
     * Keyed by `agency_id`; a later rail-rule entry with the same id replaces an earlier one. In
     * `findFare` it takes priority over `zoneTables`.
     */
    private val agencyTariffs = HashMap<String, AgencyTariff>()
    /**
     * City id to an object with `operator`, `tickets` and `source`, read by `findTicket` when no
     * shared rule matches.
     */
    private var cities: JsonObject = JsonObject(emptyMap())
    /**
     * Rule objects checked in array order by `findTicket`, so the first matching rule wins.
     */
    private var sharedRules: JsonArray = JsonArray(emptyList())
    /**
     * Feed id to a carrier tariff object, read by `carrierFare`.
     */
    private var carriers: JsonObject = JsonObject(emptyMap())

    /**
     * Brackets [km] with the bands about 4% below and above it (1 to 4 km either side).
     * A missing neighbour falls back to the band of [km] itself; null when no band holds [km].
     */
    private fun bandsAround(km: Int, bands: ArrayList<DoubleArray>): Pair<DoubleArray, DoubleArray>? {
        // Example: for km 50 the delta is round(2.0) = 2, so the bands holding 48 and 52 are
        // returned. For km 10 it is raised to 1, and for km 200 it is capped at 4. The lower probe
        // never goes below 1 km.
        val band = findBand(km, bands) ?: return null
        val delta = min(4, max(1, (km * 0.04).roundToInt()))
        val lower = findBand(max(1, km - delta), bands) ?: band
        val upper = findBand(km + delta, bands) ?: band
        return Pair(lower, upper)
    }

    /**
     * Both ends are inclusive, and the first band holding `km` wins when bands overlap. A band is
     * laid out as [from, to, price, ...].
     */
    private fun findBand(km: Int, bands: ArrayList<DoubleArray>): DoubleArray? =
        bands.firstOrNull { km >= it[0] && km <= it[1] }

    // --- Operator matching by line / city label ---------------------------------------

    private fun asString(v: JsonElement?): String? = (v as? JsonPrimitive)?.contentOrNull
    /**
     * Anything that is not an object, including a missing key, reads as empty, so the parsing
     * below never fails on absent fields.
     */
    private fun asObject(v: JsonElement?): JsonObject = v as? JsonObject ?: JsonObject(emptyMap())
    private fun asArray(v: JsonElement?): JsonArray = v as? JsonArray ?: JsonArray(emptyList())
    /**
     * Every non-null primitive is kept as its text, numbers included; nested arrays, objects and
     * JSON null are dropped.
     */
    private fun asStringList(a: JsonElement?): ArrayList<String> {
        val out = ArrayList<String>()
        for (v in asArray(a)) {
            val s = asString(v)
            if (s != null) out += s
        }
        return out
    }
    /**
     * A stop matches a station name exactly, or when it starts with that name followed by a space.
     * So "A" matches "A Centrum" but not "AB".
     */
    private fun anyStationMatches(name: String?, stops: List<String>): Boolean =
        name != null && stops.any { s -> name == s || name.startsWith("$s ") }

    /**
     * Turns an array of numeric arrays into rows, mapping non-numbers to 0.0. Each row keeps its
     * own length, so callers that read [1] or [2] rely on the data having those entries.
     */
    private fun ticketBands(v: JsonElement?): ArrayList<DoubleArray> {
        val arr = asArray(v)
        val out = ArrayList<DoubleArray>(arr.size)
        for (t in arr) {
            val pair = asArray(t)
            val bandAll = ArrayList<Double>(pair.size)
            for (n in pair) {
                bandAll += (n as? JsonPrimitive)?.doubleOrNull ?: 0.0
            }
            out += bandAll.toDoubleArray()
        }
        return out
    }

    /**
     * The first time ticket of [op] that is valid for at least [minutes], or null when none is.
     */
    private fun timeTicket(op: Operator?, minutes: Double): Fare? {
        if (op == null) return null
        // Bands are [limit in minutes, price], and the first band whose limit reaches `minutes`
        // wins, so they must be in ascending order. Example: with [[20, 3], [60, 5]], 35 minutes
        // gives the 60-minute ticket at 5.
        val band = op.bands.firstOrNull { minutes <= it[0] } ?: return null
        return Fare(op.name, band[1], band[1],
            "bilet ${band[0].toInt()}-minutowy", op.source)
    }


    suspend fun load() {

        // load Tickets Catalog


        loadLock.withLock {

            // This return leaves `load()` itself, because `withLock` is inline, and the lock is
            // released on the way out.
            if(loaded) return

            // The loader's result is read by position: 0 is the rail distance and pair tariff, 1
            // the rail rules, 2 the city, shared and carrier tariff. Any of them may be null.
            val tickets = coroutineScope { FaresLoader().invoke(this) }
            val tariffs = tickets[0]
            val railRules = tickets[1]
            val tariff = tickets[2]

            // A null tariff leaves these as empty containers, so `findTicket` and `carrierFare`
            // just find nothing.
            cities = asObject(tariff?.get("cities"))
            sharedRules = asArray(tariff?.get("shared"))
            carriers = asObject(tariff?.get("carriers"))


            // rail distance and station-pair tariffs
            if(tariffs != null) {
                val pairsElement = asObject(tariffs["pairs"])
                // Categories are uppercased so they compare with the uppercased line key in
                // `findFare`. Each category maps a station-pair key to every route row of that
                // pair.
                val pairs = pairsElement.mapKeys { it.key.uppercase() }.mapValues { (_, data) ->

                    val dataObject = asObject(data)
                    val rows = asArray(dataObject["rows"])
                    // cache tariff per trip ( A - B )
                    val byPair = HashMap<String, ArrayList<PathData>>()

                    for(pair in rows) {
                        val row = asArray(pair)
                        // A row is [from, to, via list, price, optional number]; names are
                        // normalised and `pairKey` is order-free, so A to B and B to A share one
                        // entry.
                        val key = pairKey(normalizeName(asString(row[0])), normalizeName(asString(row[1])))
                        val dataList = byPair.getOrPut(key) { ArrayList() }
                        // Several rows per pair are kept; `findFare` picks among them by their via
                        // stations.
                        dataList += PathData(
                            asStringList(row[2]).map { normalizeName(it) },
                            (row[3] as? JsonPrimitive)?.doubleOrNull ?: 0.0,
                            (row.getOrNull(4) as? JsonPrimitive)?.doubleOrNull,
                            )
                    }

                    byPair
                }


                // Each load appends one zone tariff from this source. A missing agency id or
                // carrier becomes an empty string.
                zoneTables += ZoneTariff(
                    asString(tariffs["agency_id"]) ?: "",
                    asString(tariffs["carrier"]) ?: "", asString(tariffs["source"]),
                    asStringList(asObject(tariffs["distance_bands"])["categories"]), ticketBands(asObject(tariffs["distance_bands"])["rows"]),
                    pairs, asStringList(tariffs["multi_station_cities"]).sortedBy { it }
                    )
            }

            // rail rules
            for(rail in asArray(railRules?.get("carriers"))) {
                val rail = asObject(rail)
                val zone = rail["zone"] as? JsonObject
                // Rail rules without an agency id are skipped entirely.
                val agency = asString(rail["agency_id"]) ?: continue

                val carrier = asString(rail["carrier"]) ?: ""
                val source = asString(rail["source"])
                val tableArray = asArray(rail["tables"])
                val tables = tableArray.map { table ->
                    DistanceTable(
                        asStringList(asObject(table)["categories"]), ticketBands(asObject(table)["rows"])
                    )
                }
                val exclude = asStringList(rail["exclude_stations"])
                // Without a `zone` object, stations and tickets stay null, which turns off zone
                // time tickets for this agency in `findFare`.
                val stations = zone?.let { asStringList(zone["stations"]) }
                val tickets = zone?.let { ticketBands(zone["tickets"]) }
                val zoneSource = asString(zone?.get("source"))
                agencyTariffs[agency] = AgencyTariff(
                    carrier, source, tables, exclude, stations, tickets, zoneSource
                )
            }

            loaded = true

        }

    }

    /**
     * Finds the shared ticket operator for a [city], or for a rail agency [op] whose first and
     * last [stops] lie on its corridor stations. Failing that, the city's own operator is used;
     * null if none matches.
     */
    fun findTicket(city: String?, op: String?, stops: ArrayList<String>?): Operator? {
        // An `Operator` is built for every rule, even one that does not match, because it is
        // returned as soon as either test below passes.
        for (el in sharedRules) {
            val r = asObject(el)
            val operator = Operator(
                asString(r["id"]) ?: "", asString(r["name"]) ?: "",
                ticketBands(r["tickets"]), asString(r["source"])
            )
            // A city match ignores `op` and `stops` entirely.
            if (city != null && city in asStringList(r["cities"])) return operator
            // A rule without a `rail` object can only match by city.
            val corridor = r["rail"] as? JsonObject ?: continue
            // Both the first and the last stop must lie on the corridor; fewer than two stops
            // never matches.
            if (op != null && op in asStringList(corridor["agencies"]) &&
                stops != null && stops.size >= 2 && anyStationMatches(stops.first(), asStringList(corridor["stations"]))
                && anyStationMatches(stops.last(), asStringList(corridor["stations"]))) return operator
        }
        if (city != null) {
            val co = cities[city] as? JsonObject
            // The id `city:<city>` lets `applyTickets` group consecutive legs of the same city
            // operator onto one ticket.
            if (co != null) return Operator("city:$city", asString(co["operator"]) ?: "",
                ticketBands(co["tickets"]),
                asString(co["source"]))
        }
        return null
    }

    /**
     * Fills [Leg.fare] on the transit legs of [j]. A run of consecutive legs under one shared
     * operator that still fits a time ticket gets that ticket on its first leg, the later legs
     * are marked as continuation. The fares are then summed into [Trip.fare], which is
     * complete only when every leg has a fare and null when no ticket was found.
     */
    fun applyTickets(j: Trip) {
        // Only legs with `local` set are priced or counted; the others keep their fare as it is.
        val rides = j.legs.filter { it.local }
        val contexts = rides.map { leg ->
            val network = leg.layer?.kind
            // An agency is known only when the feed lists exactly one.
            val agency = network?.feed?.agencies?.singleOrNull() as String?

            var stopNames = leg.stops.mapTo(ArrayList(leg.stops.size)) { it.name }
            // Without intermediate stops, the end stop names stand in, with blank names dropped.
            if (stopNames.isEmpty()) {
                stopNames = listOfNotNull(leg.fromStop, leg.toStop).filterTo(ArrayList()) { !it.isBlank() }
            }

            val feed = leg.layer?.kind?.feed
            // Non-rail legs look up the city or shared operator of their network's city;
            // country-wide networks pass no city. Rail legs look up shared corridor rules by
            // agency and stop names.
            val operator = if ((feed == null || !feed.rail) && leg.mode != "rail" && leg.mode != "intercity") {
                findTicket(if (network != null && !network.isCountry()) network.city.id else null, null, null)
            } else {
                findTicket(null, agency, stopNames)
            }

            // length of the leg's shape in metres, from an equirectangular approximation
            val shape = if (leg.geometry.size >= 2) {
                leg.geometry
            } else {
                val points = leg.stops.map { it.location }
                if (points.isEmpty()) listOfNotNull(leg.fromPoint, leg.toPoint) else points
            }
            var meters = 0.0
            for (n in 1 until shape.size) {
                val from = shape[n - 1]
                val to = shape[n]
                // One degree of longitude is taken as 111320 m times cos(latitude), and one degree
                // of latitude as 110540 m. Example: 0.01° of latitude adds about 1105 m.
                meters += hypot(111320 * (cos(Math.toRadians(from.lat)) * (to.lon - from.lon)), (to.lat - from.lat) * 110540)
            }
            val km = meters / 1000
            // `start` and `end` are treated as seconds; the difference is turned into whole
            // minutes.
            val minutes = ((leg.end - leg.start) / 60).roundToInt()

            // The rail fare is looked up only when no shared or city operator applies.
            val fare = if (operator == null && agency != null) {
                findFare(agency, leg.lineName, km, stopNames, minutes)
            } else {
                null
            }
            leg.fare = fare
            // The feed's carrier tariff is the last resort for a leg that has neither an operator
            // nor a rail fare.
            if (operator == null && fare == null && network != null) {
                leg.fare = carrierFare(network.feed.id, minutes, km)
            }
            // `mode` carries the operator, `name` the agency, `distance` the km and `stops` the
            // names, all read by the loop below.
            Connection(agency, stopNames, km, operator)
        }

        // Greedy grouping: each operator leg starts a group that reaches as far as one time ticket
        // covers.
        var n = 0
        while (n < rides.size) {
            val leg = rides[n]
            val operator = contexts[n].mode
            if (operator == null) {
                n++
                continue
            }
            var last = n
            var next: Int
            // A following leg joins while it has the same operator id and a ticket still covers
            // from the first leg's start to its end. Example: with a 60-minute ticket, a leg
            // ending at 50 minutes joins, and one ending at 70 ends the group.
            while (true) {
                next = last + 1
                if (next >= rides.size) break
                if (contexts[next].mode?.id != operator.id ||
                    timeTicket(operator, (rides[next].end - leg.start) / 60) == null) break
                last = next
            }
            // A null fare means even the first leg alone outlasts the longest time ticket, so it
            // falls back to the rail fare of its agency.
            val fare = timeTicket(operator, (rides[last].end - leg.start) / 60)
            if (fare == null) {
                val agency = contexts[n].name
                if (agency != null) {
                    leg.fare = findFare(agency, leg.lineName, contexts[n].distance,
                        contexts[n].stops, ((leg.end - leg.start) / 60).roundToInt())
                }
                n++
            } else {
                leg.fare = Fare(fare.operator, fare.priceMin, fare.priceMax, fare.label, fare.source)
                for (k in n + 1..last) {
                    // Later legs of the group are priced at zero and flagged as continuation, so
                    // the totals count them as covered, not as extra tickets.
                    rides[k].fare = Fare(fare.operator, 0.0, 0.0, null, null, true)
                }
                // `next` is always `last + 1` here, the first leg after the group.
                n = next
            }
        }

        // Totals over all local legs: legs without a fare make the range incomplete, and `tickets`
        // counts only legs that start a ticket.
        var unpriced = 0
        var tickets = 0
        var priceMin = 0.0
        var priceMax = 0.0
        for (leg in rides) {
            val fare = leg.fare
            if (fare == null) {
                unpriced++
                continue
            }
            priceMin += fare.priceMin
            priceMax += fare.priceMax
            if (!fare.continuation) tickets++
        }
        // Continuation legs exist only after a ticketed leg, so a null trip fare means no local
        // leg got a fare.
        j.fare = if (tickets > 0) PriceRange(unpriced == 0, priceMin, priceMax) else null
    }

    /**
     * The fare of a feed's own carrier tariff: a time ticket in `time` mode, else a distance
     * row priced per km (or flat).
     */
    fun carrierFare(feedId: String, minutes: Int, km: Double): Fare? {
        // An unknown feed id yields no fare.
        val tariff = carriers[feedId] as? JsonObject ?: return null
        val name = asString(tariff["name"]) ?: feedId
        if (asString(tariff["mode"]) == "time") {
            // Same first-fit rule as `timeTicket`: a trip longer than every band gets no fare.
            val band = ticketBands(tariff["tickets"]).firstOrNull { minutes <= it[0] } ?: return null
            val price = band[1]
            val label = asString(tariff["label"]) ?: "bilet ${band[0].toInt()}-minutowy"
            return Fare(name, price, price, label, asString(tariff["source"]))
        }
        // The distance is rounded and raised to at least 1 km, and a row is [from, to, rate or
        // price].
        val dist = max(1, km.roundToInt())
        val row = ticketBands(tariff["rows"]).firstOrNull { dist >= it[0] && dist <= it[1] } ?: return null
        val flat = (tariff["flat"] as? JsonPrimitive)?.booleanOrNull == true
        // Example: 12.4 km rounds to 12, and a rate of 0.35 gives 4.20. With `flat` set, the row's
        // value is the whole price.
        val price = if (flat) row[2] else (dist * row[2] * 100).roundToInt() / 100.0
        return Fare(name, price, price, "~$dist km", asString(tariff["source"]))
    }

    /**
     * The rail fare of a leg of [agency]'s line [category] (its first word, after a replacement
     * bus's ZKA, is the train category) over [km] and [stops]: a zone time ticket, a distance
     * band, or a station-pair price. Null when nothing applies.
     */
    internal fun findFare(agency: String, category: String, km: Double, stops: ArrayList<String>, minutes: Int): Fare? {
        // Example: "zka r 1" becomes "ZKA R 1", then "R 1", then the key "R".
        val lineKey = category.uppercase().replace("""^ZKA\s+""".toRegex(), "").split("""\s+""".toRegex())[0]
        // When an agency tariff exists, `zoneTables` are never consulted, even if this tariff
        // yields no fare.
        val agencyTarif = agencyTariffs[agency]

        if(agencyTarif != null) {
            // zone time tickets
            val stations = agencyTarif.zoneStations
            val trifMatrix = agencyTarif.zoneTickets

            if(stations != null && trifMatrix != null && trifMatrix.isNotEmpty()) {
                if(stops.size >= 2 && anyMatches(stations, stops.first()) && anyMatches(stations, stops.last())) {
                    // Unlike `timeTicket`, a trip longer than every band still gets the longest
                    // ticket.
                    val band = trifMatrix.firstOrNull { minutes <= it[0] } ?: trifMatrix.last()
                    val price = band[1]
                    val name = "bilet ${band[0].toInt()}-minutowy"
                    val source = agencyTarif.zoneSource ?: agencyTarif.source
                    return Fare(agencyTarif.carrier, price, price, name, source)
                }
            }

            // no distance fare for legs starting or ending at an excluded station
            if(km <= 0) return null
            if(agencyTarif.excludeStations.isNotEmpty()) {
                for (sign in agencyTarif.excludeStations) {
                    // Exclusion is a plain prefix test on the first or the last stop.
                    if (stops.firstOrNull()?.startsWith(sign) != true &&
                        stops.lastOrNull()?.startsWith(sign) != true) continue
                    return null
                }
            }

            val tables = agencyTarif.tables
            // A table listing the exact category is preferred; a "*" table serves any other
            // category.
            val col = tables.firstOrNull { lineKey in it.categories } ?: tables.firstOrNull { "*" in it.categories }
            ?: return null
            // The price range runs from the neighbouring band below to the one above, read from
            // column [2].
            val cov = bandsAround(Math.max(1, km.roundToInt()), col.bands) ?: return null
            return Fare(agencyTarif.carrier, cov.first[2], cov.second[2], "~${Math.max(1, km.roundToInt())} km", agencyTarif.source)
        }

        val zone = zoneTables.firstOrNull { it.agencyId == agency } ?: return null
        // Categories without distance bands are priced by station pairs.
        if(lineKey !in zone.categories) {
            // stations tariff
            val pairs = zone.pairs[lineKey] ?: return null
            if (stops.size < 2) return null
            // Stops inside a multi-station city collapse to that city's name before normalising,
            // so all of its stations share one pair key.
            val aliased = stops.map { detail -> zone.multiStationCities.firstOrNull { detail == it || detail.startsWith("$it ") }?.let { normalizeName(it) } ?: normalizeName(detail) }
            val first = aliased.first()
            val last = aliased.last()
            // A trip that starts and ends in the same place gets no pair price.
            if (first == last) return null
            val inner = aliased.subList(1, aliased.size - 1).toSet()
            // Rows without via stations, or whose via stations all appear among the intermediate
            // stops, qualify. The one with the most via stations wins, and the first such row wins
            // a tie.
            val route = pairs[pairKey(first, last)].orEmpty()
                .filter { path -> path.via.isEmpty() || path.via.all { it in inner } }
                .maxByOrNull { it.via.size } ?: return null
            return Fare(zone.carrier, route.price, route.price, "cena dla relacji", zone.source)
        }

        // distance tariff
        if(km <= 0) return null
        val dist = Math.max(1, km.roundToInt())
        val band = bandsAround(dist, zone.bands) ?: return null
        band.first.getOrNull(3)
        return Fare(zone.carrier, band.first[2], band.second[2], "~$dist km", zone.source)
    }

    /**
     * The same matching rule as `anyStationMatches`, with the arguments swapped.
     */
    private fun anyMatches(list: List<String>, detail: String?): Boolean =
        detail != null && list.any { station -> detail == station || detail.startsWith("$station ") }


    /**
     * Orders the two names, so ("b", "a") and ("a", "b") both give "a|b".
     */
    private fun pairKey(a: String, b: String): String = if (a < b) "$a|$b" else "$b|$a"


    /**
     * "ł" is mapped by hand because NFD does not split it. Then accents are stripped, text is
     * lowercased, and each run of other characters becomes one space. Example: "Łódź Kaliska"
     * becomes "lodz kaliska", and null becomes the empty string.
     */
    private fun normalizeName(name: String?): String =
        Normalizer.normalize(name.orEmpty().replace('ł', 'l').replace('Ł', 'L'),
            Normalizer.Form.NFD)
            .replace("""\p{M}+""".toRegex(), "").lowercase()
            .replace("""[^a-z0-9]+""".toRegex(), " ").trim()

}
