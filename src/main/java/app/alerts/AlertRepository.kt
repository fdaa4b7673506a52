/*
 * Caches city alerts, rail disruptions and live train records in state holders. refreshAlertsFor
 * fills them per trip, and alertsFor and legStatus read them without blocking when legs are shown.
 * Each source has its own throttle timestamp, so repeated refreshes inside the window make no
 * request. A failed alert, disruption or train fetch keeps the previous value. refreshWarnings
 * fetches warnings for an origin and destination pair and skips the call while the pair matches
 * the last successful fetch.
 */
package app.alerts

import androidx.compose.runtime.mutableStateOf
import app.api.ApiClient
import app.api.FunctionTable
import app.api.RouteLeg
import app.api.Trip
import pl.telvivia.app.data.CityAlert
import pl.telvivia.app.data.Place
import pl.telvivia.app.data.RailDisruption
import pl.telvivia.app.data.TrainRec
import pl.telvivia.app.data.Warnings
import java.util.Locale
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.math.abs

object AlertRepository {

    /**
     * Active alerts per city key id; a successful fetch replaces only that key's entry.
     */
    val alertsByCityFlow = mutableStateOf<Map<String, List<CityAlert>>>(emptyMap())

    /**
     * Holds the time of the last alert fetch attempt per key id. It is set before the request, so
     * a failed request is not retried until the two-minute TTL passes.
     */
    val lastFetchByCity = HashMap<String, Long>()
    private const val ALERTS_TTL_MS = 2 * 60_000L

    val warningsFlow = mutableStateOf<Warnings?>(null)
    /**
     * Holds the key of the last successful warnings fetch. It is reset to empty on failure, so the
     * next call with the same places retries.
     */
    var lastWarningsKey: String = ""
    /**
     * Limits disruption fetches to one per ten minutes across all trips.
     */
    var lastRefreshMillis = 0L

    val disruptionsFlow = mutableStateOf<List<RailDisruption>>(emptyList())
    /**
     * Limits train record polls to one per minute.
     */
    var lastPollMillis = 0L

    val trainsByKeyFlow = mutableStateOf<Map<String, TrainRec>>(emptyMap())

    /**
     * Returns at most three items for a local leg. City alerts come first when their line list is
     * empty or contains the label or its last word, so "Tram 4" matches "4". Country layers then
     * add disruptions that name the leg's from or to stop.
     */
    @JvmStatic fun alertsFor(l: RouteLeg): List<AlertItem> {
        if (!l.local) return emptyList()
        val key = l.layer?.key ?: return emptyList()
        val out = ArrayList<AlertItem>()
        val cityAlerts = alertsByCityFlow.value[key.id].orEmpty()
            .filter { it.lines.isEmpty() || l.label in it.lines || l.label.substringAfterLast(' ') in it.lines }
        for (a in cityAlerts) {
            out += AlertItem(a.header.ifBlank { "Komunikat" }, "",
                listOf(a.desc, a.url.orEmpty()).filter { s -> s.isNotBlank() }.joinToString(" – "))
        }
        if (key.isCountry()) {
            val names = listOf(l.fromStop, l.toStop).filter { it.isNotBlank() }.map(::normalizeText)
            val snapshot = disruptionsFlow.value
            val matches = ArrayList<RailDisruption>()
            for (d in snapshot) {
                val list = d.stations
                // Breaking here adds each disruption once, even when several of its stations
                // match.
                inner@ for (name in list) {
                    if (normalizeText(name as String) in names) {
                        matches += d
                        break@inner
                    }
                }
            }
            for (d in matches) {
                val sub = listOf(d.from, d.to).filterNotNull().joinToString(" – ")
                out += AlertItem(d.type, sub, d.message)
            }
        }
        // City alerts come first, so disruptions are the ones dropped past three.
        return out.take(3)
    }

    /**
     * Gives a status only for local same-day legs on country layers whose label holds a 3–6 digit
     * number. It returns null when no feed agency has a record for that number.
     */
    @JvmStatic fun legStatus(l: RouteLeg): LegStatus? {
        if (!l.local || l.dayOffset > 0) return null
        val layer = l.layer ?: return null
        val key = layer.key
        if (!key.isCountry()) return null
        val num = Regex("\\d{3,6}").find(l.label)?.value ?: return null
        // Train records are keyed as "<feed>|<train number>"
        val rec = key.feed.agencies.firstNotNullOfOrNull { trainsByKeyFlow.value["$it|$num"] }
            ?: return null
        val f = layer.features.getOrNull(l.index)
        val length = f?.geometry?.points?.size ?: 0
        val times = f?.times
        // Departure second of day, kept in [0, 86400) even for a negative start: -60 gives 86340.
        val depOfDay =
            ((l.start.toInt() % 86400) + 86400) % 86400
        var anchorSlot = -1
        // A point index can stand for a stop index only when the point and stop counts are equal.
        // The anchor is the first point within 90 seconds of departure.
        if (f != null && times != null && length == rec.stops.size) {
            for (k in 0 until length) {
                if (abs(f.timeAt(k) % 86400 - depOfDay) < 90) {
                    anchorSlot = k; break
                }
            }
        }
        var delay: Int? = null
        if (anchorSlot >= 0) {
            val resolved = (rec.stops[anchorSlot] as List<Int?>).firstOrNull()
            if (resolved != null) {
                // Signed difference wrapped into [-12 h, 12 h)
                delay = ((resolved - depOfDay + 129600) % 86400) - 43200
            }
        }
        return LegStatus(l.label, num, delay, rec.cancelled, rec.detour)
    }

    /**
     * "Kraków Gł." becomes "kraków gł": each run of non-letter, non-digit characters turns into
     * one space and the ends are trimmed.
     */
    fun normalizeText(s: String): String =
        s.lowercase(Locale.ROOT)
            .replace(Regex("[^\\p{L}\\p{N}]+"), " ")
            .trim()

    /**
     * All timestamps are set to the same now. Later legs in one call therefore skip sources
     * already fetched for an earlier leg.
     */
    suspend fun refreshAlertsFor(trip: Trip) {
        val now = System.currentTimeMillis()
        for (l in trip.selectedLegs) {
            val key = l.layer?.key ?: continue
            if (now - (lastFetchByCity[key.id] ?: 0L) > ALERTS_TTL_MS) {
                lastFetchByCity[key.id] = now
                val list = runCatching { ApiClient.getCityAlerts(key.id) }.getOrNull()
                if (list != null) {
                    alertsByCityFlow.value = alertsByCityFlow.value + (key.id to list.filter { it.isActive() })
                }
            }
            if (key.isCountry() && now - lastRefreshMillis > 600_000) {
                lastRefreshMillis = now
                val disruptions = runCatching { ApiClient.getDisruptions() }.getOrNull()
                if (disruptions != null) disruptionsFlow.value = disruptions
            }
            if (key.isCountry() && now - lastPollMillis > 60_000) {
                lastPollMillis = now
                val trains = runCatching { ApiClient.getTrains() }.getOrNull()
                if (trains != null) trainsByKeyFlow.value = trains
            }
        }
    }

    suspend fun refreshWarnings(origin: Place, destination: Place) {
        // The cache key and the request query come from the two places through different
        // FunctionTable entries.
        val key = listOf(origin, destination).joinToString(";") { FunctionTable(26).invoke(it) as String }
        if (key != lastWarningsKey) {
            val query = listOf(origin, destination).joinToString(";") { FunctionTable(27).invoke(it) as String }
            val warnings = runCatching { ApiClient.getWarnings(query) }.getOrNull()
            // A refresh cancelled by the screen's next one (for the same places, which it did not skip) writes nothing.
            currentCoroutineContext().ensureActive()
            lastWarningsKey = if (warnings == null) "" else key
            warningsFlow.value = warnings
        }
    }

}
