/*
 * Wraps the backend's HTTP endpoints as suspend functions that fetch a response body and turn it
 * into app models or raw JSON. Every endpoint goes through fetchJson, which builds the URL from
 * baseUrl, a path and query parameters, runs the call on the IO dispatcher with the shared
 * httpClient, and throws on a non-success status. Typed endpoints decode with the shared json
 * instance, whose module registers each response class contextually. Bike stations and vehicles
 * are read as loose JSON trees instead.
 */
package app.api

import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import pl.telvivia.app.data.CitiesResponse
import pl.telvivia.app.data.CityAlertsResponse
import pl.telvivia.app.data.DisruptionsResponse
import pl.telvivia.app.data.GeoResponse
import pl.telvivia.app.data.Place
import pl.telvivia.app.data.RailDisruption
import pl.telvivia.app.data.TrainRec
import pl.telvivia.app.data.ReleaseResponse
import pl.telvivia.app.data.TrainsResponse
import pl.telvivia.app.data.WalkResponse
import pl.telvivia.app.data.Warnings

@Suppress("UNCHECKED_CAST")
object ApiClient {
    /**
     * As a getter, the system property is read again on every request, and an invalid value makes
     * toHttpUrl throw. With the default, path "api/cities" resolves to
     * ".../traffic_timeline/api/cities".
     */
    val baseUrl: HttpUrl get() = System.getProperty("telvivia.api.url", "https://transit-timeline.example/traffic_timeline/").toHttpUrl()

    /**
     * Unknown keys are ignored, absent nullable fields decode as null, and a null or unknown value
     * for a non-nullable property that has a default falls back to that default.
     */
    @JvmField val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
        // The models are plain classes with their own serializers: decodeFromString<T> finds them here.
        serializersModule = SerializersModule {
            // Casts the star-projected serializer to the type it is registered for, so a
            // mismatched pair would only fail when that type is decoded.
            fun <T : Any> add(type: KClass<T>, serializer: KSerializer<*>) {
                @Suppress("UNCHECKED_CAST")
                contextual(type, serializer as KSerializer<T>)
            }
            add(CitiesResponse::class, CitiesResponse.Companion.serializer())
            add(CityAlertsResponse::class, CityAlertsResponse.Companion.serializer())
            add(DisruptionsResponse::class, DisruptionsResponse.Companion.serializer())
            add(GeoResponse::class, GeoResponse.Companion.serializer())
            add(ReleaseResponse::class, ReleaseResponse.Companion.serializer())
            add(TrainsResponse::class, TrainsResponse.Companion.serializer())
            add(WalkResponse::class, WalkResponse.Companion.serializer())
            add(Warnings::class, Warnings.Companion.serializer())
        }
    }

    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(LoggingInterceptor())
        .build()

    /**
     * Yields null when the index is out of range or the entry is an array or object. JsonNull is
     * still returned, and its content "null" parses as no number and is not a string.
     */
    fun JsonArray.primitiveAt(index: Int): JsonPrimitive? = this.getOrNull(index) as? JsonPrimitive

    suspend fun fetchJson(path: String, params: Map<String, String>): String =
        withContext(Dispatchers.IO) {
            val url = baseUrl.newBuilder()
                .addPathSegments(path)
                .apply { params.forEach { (key, value) -> addQueryParameter(key, value) } }
                .build()
            val request = Request.Builder().url(url).build()
            httpClient.newCall(request).execute().use { response ->
                // An error answer must not pass for data (FeedRepository caches bodies for the day).
                if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}: $path")
                response.body!!.string()
            }
        }

    suspend fun getBikeStations(): List<BikeStation> {
        // A top-level value that is not an object throws ClassCastException. A missing "stations"
        // key gives no stations.
        val obj = json.parseToJsonElement(fetchJson("api/bikes", emptyMap())) as JsonObject
        val stations = obj["stations"] as? JsonArray ?: emptyList()
        // Stations arrive as positional arrays; entries without usable coordinates are skipped.
        return stations.mapNotNull { element ->
            val fields = element as? JsonArray ?: return@mapNotNull null
            // Example: [52.23, 21.01, "5", null, "Central", 7] gives lat 52.23, lon 21.01,
            // available 5, capacity null, label "Central" and details "" because 7 is not a
            // string.
            val lat = fields.primitiveAt(0)?.content?.toDoubleOrNull() ?: return@mapNotNull null
            val lon = fields.primitiveAt(1)?.content?.toDoubleOrNull() ?: return@mapNotNull null
            // A missing or non-numeric count becomes 0, while capacity stays null so it can be
            // told apart from zero.
            val available = fields.primitiveAt(2)?.content?.toIntOrNull() ?: 0
            val capacity = fields.primitiveAt(3)?.content?.toIntOrNull()
            val label = if (fields.primitiveAt(4)?.isString == true) fields.primitiveAt(4)!!.content else ""
            val details = if (fields.primitiveAt(5)?.isString == true) fields.primitiveAt(5)!!.content else ""
            BikeStation(lat, lon, available, capacity, label, details)
        }
    }

    suspend fun getCities() = json.decodeFromString<CitiesResponse>(fetchJson("api/cities", emptyMap())).cities

    suspend fun getCityAlerts(city: String) =
        json.decodeFromString<CityAlertsResponse>(fetchJson("api/cityalerts", mapOf("layer" to city))).alerts

    suspend fun getDisruptions() =
        json.decodeFromString<DisruptionsResponse>(fetchJson("api/disruptions", emptyMap())).disruptions as List<RailDisruption>

    suspend fun geocode(query: String, near: GeoPoint?) =
        json.decodeFromString<GeoResponse>(
            fetchJson(
                "api/geocode",
                buildMap {
                    put("q", query)
                    // Without a point, only q is sent.
                    if (near != null) {
                        put("lat", near.lat.toString())
                        put("lon", near.lon.toString())
                    }
                },
            )
        ).results as List<Place>

    suspend fun getLatestRelease() =
        json.decodeFromString<ReleaseResponse>(fetchJson("api/app/latest", emptyMap())).release

    suspend fun getVehicles(city: String): JsonArray {
        val obj = json.parseToJsonElement(fetchJson("api/live", mapOf("layer" to city))) as JsonObject
        // A missing or non-array "vehicles" yields an empty array, so callers can iterate without
        // null checks.
        return obj["vehicles"] as? JsonArray ?: JsonArray(emptyList())
    }

    suspend fun getTrains() =
        json.decodeFromString<TrainsResponse>(fetchJson("api/trains", emptyMap())).trains as Map<String, TrainRec>

    /**
     * Points go out as lon,lat with six decimals, and Locale.ROOT keeps the dot separator. For
     * example, lat 52.2297 and lon 21.0122 become "21.012200,52.229700". The city is sent as
     * "mode".
     */
    suspend fun getWalkRoute(from: GeoPoint, to: GeoPoint, city: String): WalkResponse =
        json.decodeFromString<WalkResponse>(
            fetchJson(
                "api/walk",
                mapOf(
                    "a" to "%.6f,%.6f".format(Locale.ROOT, from.lon, from.lat),
                    "b" to "%.6f,%.6f".format(Locale.ROOT, to.lon, to.lat),
                    "mode" to city,
                ),
            )
        )

    /**
     * This endpoint takes the city as "p", while cityalerts and live take it as "layer".
     */
    suspend fun getWarnings(city: String) =
        json.decodeFromString<Warnings>(fetchJson("api/warnings", mapOf("p" to city)))
}
