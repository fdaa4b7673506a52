/*
 * Turns server-side jobs for one city feed and date into layer and route data, cached in memory
 * and on disk. fetchCached and fetchCachedData first check a memory map, then take a per-key Mutex
 * and check again before calling loadCachedJob. loadCachedJob reads a file under cacheDir, or
 * submits a job, polls until it finishes and saves the returned JSON. Parsing runs on
 * Dispatchers.Default, and file and HTTP work on Dispatchers.IO. cacheDir must be set before any
 * fetch, and a failure returns null without being cached, so a later call retries.
 */
package app.api

import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import pl.telvivia.app.data.City

object FeedRepository {
    /**
     * Filled by loadCities; until then collectFeeds returns an empty list.
     */
    @JvmField var cities: List<City> = emptyList()
    val memoryCache = ConcurrentHashMap<String, LayerData>()
    private val jobCache = ConcurrentHashMap<String, LayerSourceData>()
    /**
     * One Mutex per cache key, never removed; data keys get an "s" prefix so the two fetch paths
     * for the same layer lock separately.
     */
    private val locks = ConcurrentHashMap<String, Mutex>()
    lateinit var cacheDir: File
    @JvmField val transportTypes = setOf("rail", "intercity")


    suspend fun loadCities(): List<City> {
        // An empty server list is not remembered, so the next call asks the server again.
        if (cities.isEmpty()) cities = ApiClient.getCities()
        return cities
    }

    fun collectFeeds(): List<LayerKey> = cities.flatMap { c ->
        c.feeds.filter { it.available }.map { f -> LayerKey(c, f) }
    }

    /**
     * LocalDate.toString gives ISO yyyy-MM-dd, computed in Warsaw time rather than the device
     * zone.
     */
    fun todayWarsaw(): String = LocalDate.now(ZoneId.of("Europe/Warsaw")).toString()

    /**
     * A non-primitive element makes the cast throw; a non-integer primitive gives 0.
     */
    fun intAt(array: JsonArray, index: Int): Int =
        (array[index] as JsonPrimitive).intOrNull ?: 0

    // Moves the pending coordinates, if any, into a new run and clears them.
    @JvmStatic fun flushRun(pending: Ref.ObjectRef<ArrayList<Float>?>, runs: ArrayList<VectorEntry>, style: Int) {
        pending.element?.let { runs.add(VectorEntry(style, it.toFloatArray())) }
        // Clearing makes the next coordinate start a fresh run, and a second call adds nothing.
        pending.element = null
    }

    /**
     * Rounds to four decimals, so 52.22977, 21.01178 gives "522298,210118" and nearby points share
     * a key.
     */
    @JvmStatic fun coordKey(lat: Float, lon: Float): String =
        "${Math.round(lat * 10000.0)},${Math.round(lon * 10000.0)}"

    // Resolves an index into the string table; anything invalid yields an empty string.
    fun stringAt(ref: JsonElement, table: JsonArray): String {
        val index = (ref as? JsonPrimitive)?.intOrNull ?: return ""
        if (index < 0 || index >= table.size) return ""
        return (table[index] as? JsonPrimitive)?.contentOrNull ?: ""
    }


    suspend fun fetchCached(key: LayerKey, date: String): LayerData? {
        val cacheKey = "$date|${key.id}"
        // Lock-free fast path; the check inside the lock catches a result stored while this call
        // waited.
        memoryCache[cacheKey]?.let { return it }
        val lock = locks.getOrPut(cacheKey) { Mutex() }
        lock.withLock {
            memoryCache[cacheKey]?.let { return it }
            val result = runCatching {
                val json = loadCachedJob(key, date, "conn")
                withContext(Dispatchers.Default) { buildLayer(this@FeedRepository, key, date, json) }
            }.getOrNull()
            // Null results are not stored, so failures are retried.
            if (result != null) memoryCache[cacheKey] = result
            return result
        }
    }

    suspend fun fetchCachedData(key: LayerKey, date: String): LayerSourceData? {
        val k = "$date|${key.id}"
        jobCache[k]?.let { return it }
        val lock = locks.getOrPut("s$k") { Mutex() }
        lock.withLock {
            jobCache[k]?.let { return it }
            val result = runCatching {
                val json = loadCachedJob(key, date, "data")
                withContext(Dispatchers.Default) { RouteLoader(this@FeedRepository, json).load() }
            }.getOrNull()
            if (result != null) jobCache[k] = result
            return result
        }
    }

    // Reads the job result from the disk cache, or runs the job on the server and stores its result.
    private suspend fun loadCachedJob(key: LayerKey, date: String, kind: String): String {
        // Colons become underscores, so id "waw:zdm" with kind "conn" maps to
        // date/waw_zdm.conn.json.
        val file = File(cacheDir, "$date/${key.id.replace(':', '_')}.$kind.json")
        // A zero-length file counts as missing, so an empty write is redone.
        if (file.exists() && file.length() > 0) {
            return withContext(Dispatchers.IO) { file.readText() }
        }
        // Each kind submits its own job, so conn and data for one key each start one.
        val id = submitAndPoll(key, date)
        val json = ApiClient.fetchJson("api/jobs/$id/$kind", emptyMap())
        withContext(Dispatchers.IO) { file.parentFile?.mkdirs(); file.writeText(json) }
        return json
    }

    private suspend fun submitAndPoll(key: LayerKey, date: String): String {
        val body = buildJsonObject {
            put("city", key.city.id)
            put("feeds", JsonArray(listOf(JsonPrimitive(key.feed.id))))
            put("date", date)
        }.toString()
            .toRequestBody("application/json".toMediaType())
        val url = ApiClient.baseUrl.newBuilder().addPathSegments("api/jobs").build()
        val created = withContext(Dispatchers.IO) {
            ApiClient.json.parseToJsonElement(
                ApiClient.httpClient.newCall(
                    Request.Builder().url(url).post(body).build()
                ).execute().body.string()
            ).jsonObject
        }
        // A missing id throws, and the callers' runCatching turns that into null.
        val id = created["id"]!!.jsonPrimitive.content
        var state = created["state"]?.jsonPrimitive?.contentOrNull
        var ticks = 0
        // Any other state, including null, keeps polling: 19 waits of 400 ms, then 1500 ms, up to
        // 600 polls, about 879 seconds.
        while (state != "done") {
            if (state == "error" || state == "cancelled") throw IllegalStateException("zadanie: $state")
            if (++ticks > 600) throw IllegalStateException("za długo")
            delay(if (ticks < 20) 400L else 1500L)
            val status = ApiClient.json.parseToJsonElement(ApiClient.fetchJson("api/jobs/$id", emptyMap())).jsonObject
            state = status["state"]?.jsonPrimitive?.contentOrNull
        }
        return id
    }
}
