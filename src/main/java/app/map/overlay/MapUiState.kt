package app.map.overlay

import androidx.compose.runtime.mutableStateOf
import app.api.GeoPoint

/** What the map screen shows over the map: sheets, cards, the user's position and the zoom step. */
object MapUiState {
    /** Feeds are being loaded. */
    @JvmField
    val loading = TransitData.loading

    @JvmField
    val selectedStation = AreaStateHolder.selectedStation

    @JvmField
    val stopSheet = AreaStateHolder.selectedStop

    @JvmField
    val filtersSheetOpen = AreaStateHolder.showStats

    @JvmField
    val infoSheetOpen = AreaStateHolder.showRoutes

    @JvmField
    val legendSheetOpen = AreaStateHolder.showStopList

    @JvmField
    val layersSheetOpen = AreaStateHolder.showNearby

    /** The whole zoom level the camera last stopped at. */
    @JvmField
    val zoomBucket = state.IntHolder(0)

    @JvmField
    val vehiclesVisible = TransitData.showAll

    @JvmField
    val userPosition = mutableStateOf<GeoPoint?>(null)

    @JvmField
    val userHeading = mutableStateOf(0)

    /** The reachability grid drawn over the map. */
    @JvmField
    val overlay = AreaStateHolder.resultFlow

    /** Height of the system bar over the map, in dp. */
    @JvmField
    val topInsetDp = mutableStateOf(0f)

    @JvmStatic
    fun topInset(): Float = topInsetDp.value

    @JvmStatic
    fun getMode(): String = AreaStateHolder.currentMode()
}
