/*
 * After a 400 ms pause, builds alert polygons for the level, minus the disabled ones, on a
 * background dispatcher and sets them on the style's alerts source if both exist.
 */
package app.map.overlay

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.maplibre.android.maps.Style
import org.maplibre.android.style.sources.GeoJsonSource

// ---- alert polygons GeoJSON ----
suspend fun updateAlertPolygons(level: String, disabled: Set<String>, styleState: MutableState<Style?>) {
    delay(400)
    val fc = withContext(Dispatchers.Default) { buildAlertCollection(level, disabled) }
    (styleState.value?.getSource("alerts") as? GeoJsonSource)?.setGeoJson(fc)
}
