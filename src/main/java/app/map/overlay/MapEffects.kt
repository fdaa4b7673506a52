package app.map.overlay

import android.content.Context
import androidx.compose.runtime.MutableState
import app.api.GeoPoint
import app.api.Trip
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point

// ---- the map screen's effects: each is a LaunchedEffect block that starts one job of the map ----

/** A LaunchedEffect block: called with (scope, continuation), it runs [run] in the effect's coroutine. */
abstract class MapEffect : fn.Callback2, app.functions.BinaryFunction {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

@Suppress("UNCHECKED_CAST")
private fun <T> state(holder: Any?): MutableState<T> = holder as MutableState<T>

private fun source(style: Style?, id: String): GeoJsonSource? = style?.getSource(id) as? GeoJsonSource

/** The style the map loads; MapStyleCallback adds every source and layer to it. */
val mapStyleUrl: String get() = System.getProperty("telvivia.map.style", "asset://map-style.json")

/** Loads the style (again when the theme changes) once the map is ready. */
class MapReadyEffect(unused: Any?, private val mapState: Any?, private val styleState: Any?, private val dark: Boolean) : MapEffect() {
    override suspend fun run() {
        val map = state<MapLibreMap?>(mapState).value ?: return
        map.setStyle(mapStyleUrl, MapStyleCallback(dark, styleState as state.StyleHolder<*>))
    }
}

/** Loads the cities at start; the shown feeds follow. */
class StartupTask(arity: Int, unused: Any?) : MapEffect() {
    override suspend fun run() {
        safeLoad()
        TransitData.selectFeeds()
    }
}

/**
 * Loads the timetables of the shown feeds: new feeds (and all of them after the day changes) at once,
 * feeds that failed again after 30 s.
 */
class FeedSourcesEffect(arity: Int, unused: Any?) : MapEffect() {
    override suspend fun run() {
        var lastTry = 0L
        while (true) {
            val journeys = TransitData.getJourneys()
            val retry = System.currentTimeMillis() - lastTry > 30_000 && journeys.any { it.noData.value }
            if (retry || journeys.any { it.loading.value }) {
                lastTry = System.currentTimeMillis()
                TransitData.loading.value = true
                try {
                    TransitData.refreshJourneys()
                } finally {
                    TransitData.loading.value = false
                }
            }
            delay(500)
        }
    }
}

/** Loads the city alerts and rail disruptions of the shown feeds once their stops are known, then every two minutes. */
class FeedStylesEffect(arity: Int, unused: Any?) : MapEffect() {
    override suspend fun run() {
        while (!TransitData.isLoaded()) delay(500)
        while (true) {
            TransitData.loadAlerts()
            delay(120_000)
        }
    }
}

/** Loads the reported train delays and cancellations while the vehicles change. */
class FeedCountEffect : MapEffect() {
    override suspend fun run() {
        TransitData.loadFallbackTimes()
    }
}

/** Keeps the previous day's timetables loaded before 07:00. */
class PollingEffect : MapEffect() {
    override suspend fun run() = warmupThenPollLoop()
}

/** Reads the live GPS vehicles every 10 s. */
class RefreshEffect : MapEffect() {
    override suspend fun run() = PeriodicRefresher().run()
}

/**
 * Draws the scheduled and live vehicles, and the late trains, every frame while there is anything to
 * move, and starts again once a timetable has loaded.
 */
class VehicleLayerEffect(unused: Any?, private val mapState: Any?, private val styleState: Any?, private val dark: Boolean) : MapEffect() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run() {
        while (true) {
            VehicleLayerUpdater(styleState as J.d0_2<Style?>, mapState as J.d0_2<MapLibreMap?>, dark).update()
            delay(500)
        }
    }
}

/** Draws the stops of the view. */
class TripLayerEffect(unused: Any?, private val styleState: Any?, private val mapState: Any?, private val dark: Boolean) : MapEffect() {
    override suspend fun run() = updateStopsForViewport(state(mapState), dark, state(styleState))
}

/** Draws the alerts, again every 5 s as they load; in the route tab only those of the planned journey's lines. */
class ShapeLayerEffect(private val mode: String, private val journeyLines: Set<String>?, private val styleState: Any?, unused: Any?) : MapEffect() {
    override suspend fun run() {
        while (true) {
            updateAlertPolygons(mode, journeyLines ?: emptySet(), state(styleState))
            delay(5000)
        }
    }
}

/** Draws the network lines. */
class RouteLayerEffect(private val dark: Boolean, private val styleState: Any?, unused: Any?) : MapEffect() {
    override suspend fun run() {
        source(state<Style?>(styleState).value, "network")?.setGeoJson(NetworkFeatureBuilder(dark, null).run())
    }
}

/** Draws the transfer heatmap. */
class AlertLayerEffect(private val mode: String, private val styleState: Any?, unused: Any?) : MapEffect() {
    override suspend fun run() {
        source(state<Style?>(styleState).value, "heat")?.setGeoJson(ReachPointsCollector(mode, null).run())
    }
}

/** Draws the reachability grid. */
class OverlayEffect(private val styleState: Any?, unused: Any?) : MapEffect() {
    override suspend fun run() {
        ReachSourceUpdater(styleState as ValueHolder<*>, null).invoke(null, null)
    }
}

/**
 * Loads the bike stations while bikes are switched on (and drops them when off), and draws them:
 * `has` 1 when bikes are free, `n` their number, `k` the index that a tap reads back.
 */
class BikeLayerEffect(private val mode: String, private val styleState: Any?, unused: Any?) : MapEffect() {
    override suspend fun run() {
        while (true) {
            val stations = TransitData.stations.value
            if (TransitData.isBikesVisible() == stations.isEmpty()) TransitData.loadStopNames()
            val shown = if (mode == "view") TransitData.stations.value else emptyList()
            val features = shown.mapIndexed { k, station ->
                Feature.fromGeometry(Point.fromLngLat(station.lon, station.lat)).apply {
                    addNumberProperty("has", if (station.bikes > 0) 1 else 0)
                    addNumberProperty("n", station.bikes)
                    addNumberProperty("k", k)
                }
            }
            source(state<Style?>(styleState).value, "bikes")?.setGeoJson(FeatureCollection.fromFeatures(features))
            delay(2000)
        }
    }
}

/** Frames the shown cities when the user's position is not known. */
class CameraEffect : MapEffect() {
    override suspend fun run() {
        if (TransitData.getLocationFix() != null) return
        val map = AreaStateHolder.map ?: return
        val cities = TransitData.getJourneys().map { it.layer.city }.distinct().filter { it.kind != "country" }
        val city = cities.singleOrNull() ?: return
        val center = city.center ?: return
        if (center.size < 2 || map.cameraPosition.zoom >= city.zoom) return
        map.easeCamera(CameraUpdateFactory.newLatLngZoom(LatLng(center[1], center[0]), city.zoom), 900)
    }
}

/** Takes the user's position and heading from the map's location component. */
class LocationEffect : MapEffect() {
    override suspend fun run() {
        val component = AreaStateHolder.map?.locationComponent ?: return
        if (!component.isLocationComponentActivated) return
        val location = component.lastKnownLocation ?: return
        MapUiState.userPosition.value = GeoPoint(location.longitude, location.latitude)
        MapUiState.userHeading.value = location.bearing.toInt()
        TransitData.locationAccuracy.value = location.accuracy.toDouble()
    }
}

/** Draws the selected vehicle's trip. */
class JourneyLabelEffect(
    private val mode: String, private val dark: Boolean, private val context: Context, private val view: MapView,
    private val ids: ArrayList<String>, private val styleState: Any?, private val mapState: Any?, unused: Any?,
) : MapEffect() {
    override suspend fun run() = updateTripOverlay(mode, dark, context, view, ids, state(styleState), state(mapState))
}

/** Draws the journey planned in the route tab. */
class JourneyTimeEffect(
    private val mode: String, private val dark: Boolean, private val context: Context, private val view: MapView,
    private val ids: ArrayList<String>, private val styleState: Any?, private val mapState: Any?, unused: Any?,
) : MapEffect() {
    override suspend fun run() {
        JourneyLayerUpdater(mode, dark, context, view, ids, styleState as J.d0_2<*>, mapState as J.d0_2<*>, null).f(null, null)
    }
}

/** Moves the camera over the planned journey, or over its pinned leg. */
class JourneyCameraEffect(
    private val journey: Any?, private val pinnedLeg: Int?, private val mapState: Any?, private val styleState: Any?, unused: Any?,
) : MapEffect() {
    override suspend fun run() {
        FitRouteCameraCoroutine(journey as? Trip, pinnedLeg, mapState as J.d0_2<*>, styleState as J.d0_2<*>, null).f(null, null)
    }
}

/** Ticks the trip card's clock. */
class ClockTicker(private val offsetSeconds: Int, private val clock: Any?, unused: Any?) : MapEffect() {
    override suspend fun run() = startClockTicker(offsetSeconds, state(clock))
}
