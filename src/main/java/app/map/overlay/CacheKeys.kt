package app.map.overlay

import androidx.compose.runtime.mutableStateOf
import app.api.GeoPoint

/** The map's camera as last seen idle, and the tab the map serves ("route", "view" or "stats"). */
object CacheKeys {
    @JvmField
    val instance: CacheKeys = this

    /** Centre of the map when the camera last stopped, or null before the map is shown. */
    @JvmField
    val center = mutableStateOf<GeoPoint?>(null)

    @JvmField
    val zoom = mutableStateOf(0.0)

    @JvmStatic
    fun mode(): String = AreaStateHolder.selectedTab.value

    @JvmStatic
    fun getMode(): String = mode()

    @JvmStatic
    fun currentMode(): String = mode()
}
