package app.map.overlay

import androidx.compose.runtime.mutableStateOf
import app.api.GeoPoint
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import org.maplibre.android.maps.MapLibreMap

/**
 * The map screen's state: the tab it serves, its open sheets, the tapped stop, station or alert,
 * the stops toggle, and the reachability panel (picked point, time window, result).
 */
object AreaStateHolder {
    @JvmField
    val instance: AreaStateHolder = this

    /** "route", "view" or "stats", after the bottom sheet's tab. */
    @JvmField
    val selectedTab = mutableStateOf("route")

    @JvmField
    var map: MapLibreMap? = null

    /** The screen showing the map. */
    @JvmField
    var context: android.content.Context? = null

    /** Counts the times the camera stopped moving. */
    @JvmField
    val counter = AtomicInteger()

    /** The stops layer is shown. */
    @JvmField
    val stopsVisible = mutableStateOf(true)

    // sheets
    @JvmField
    val showStats = mutableStateOf(false)

    @JvmField
    val showRoutes = mutableStateOf(false)

    @JvmField
    val showStopList = mutableStateOf(false)

    @JvmField
    val showFilters = mutableStateOf(false)

    @JvmField
    val showNearby = mutableStateOf(false)

    /** The tapped stop, whose departures the stop sheet shows. */
    @JvmField
    val selectedStop = mutableStateOf<NamedItem?>(null)

    @JvmField
    val focusedItem = selectedStop

    /** The tapped bike station. */
    @JvmField
    val selectedStation = mutableStateOf<Any?>(null)

    @JvmField
    val selectedAlert = selectedStation

    @JvmField
    val dotTapped = mutableStateOf(false)

    @JvmField
    val selection = selectedStop

    @JvmField
    val expanded = mutableStateOf(false)

    @JvmField
    val fontSize = mutableStateOf<Any?>(null)

    // reachability panel
    @JvmField
    val panelOpen = mutableStateOf(false)

    @JvmField
    val pickedPoint = mutableStateOf<GeoPoint?>(null)

    @JvmField
    val startPoint = pickedPoint

    @JvmField
    val selectedLocation = pickedPoint

    /** Travel time of the reachability grid, in seconds. */
    @JvmField
    val windowSeconds = mutableStateOf(3600)

    @JvmField
    val selectedSeconds = windowSeconds

    @JvmField
    val resultFlow = mutableStateOf<AreaStats?>(null)

    @JvmField
    val areaStats = resultFlow

    @JvmField
    val selectedPlace = resultFlow

    @JvmField
    val loading = mutableStateOf(false)

    @JvmStatic
    fun currentMode(): String = selectedTab.value

    @JvmStatic
    fun currentKey(): String = selectedTab.value

    @JvmStatic
    fun getRouteKey(): String = selectedTab.value

    @JvmStatic
    fun isPanelOpen(): Boolean = panelOpen.value

    @JvmStatic
    fun hasSelection(): Boolean = panelOpen.value

    @JvmStatic
    fun isLocationPick(): Boolean = panelOpen.value

    private val reachScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main)
    private var reachJob: kotlinx.coroutines.Job? = null

    /** Computes the reachability grid from the picked point for the chosen time, off the main thread. */
    @JvmStatic
    fun computeReach() {
        val point = pickedPoint.value ?: return
        reachJob?.cancel()
        reachJob = reachScope.launch {
            loading.value = true
            try {
                val journeys = TransitData.getJourneys()
                resultFlow.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Default) {
                    GridPolygonBuilder(journeys, point, null).run()
                }
            } finally {
                loading.value = false
            }
        }
    }

    /** Stores where the camera stopped, which the screens read for nearby departures and zoom steps, and picks the feeds of the view. */
    @JvmStatic
    fun markCameraIdle() {
        val camera = map?.cameraPosition ?: return
        val target = camera.target ?: return
        CacheKeys.center.value = GeoPoint(target.longitude, target.latitude)
        CacheKeys.zoom.value = camera.zoom
        MapUiState.zoomBucket.setIntValue(camera.zoom.toInt())
        TransitData.selectFeeds()
    }
}
