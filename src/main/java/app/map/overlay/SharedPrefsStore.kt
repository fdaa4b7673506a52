package app.map.overlay

import androidx.compose.runtime.mutableStateOf

/** A place picked to fly to, in degrees. */
data class MapLocation(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** The picked place and its panel, as the map screen keeps them. */
object SharedPrefsStore {
    @JvmField
    val panelVisible = AreaStateHolder.panelOpen

    @JvmField
    val selectedLocation = mutableStateOf<MapLocation?>(null)

    @JvmField
    val selectedIndex = mutableStateOf(0)
}
