/*
 * Pads the visible bounds, waits 400 ms, then builds stop features for that area at the current
 * zoom off the main thread and sets the stops source.
 */
package app.map.overlay

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style
import org.maplibre.android.style.sources.GeoJsonSource

// ---- stops GeoJSON for the padded viewport ----
suspend fun updateStopsForViewport(mapState: MutableState<MapLibreMap?>, dark: Boolean, styleState: MutableState<Style?>) {
    val map = mapState.value ?: return
    val b = map.projection.visibleRegion.latLngBounds
    // viewport padded by 60% of its span on each side
    val pw = b.longitudeSpan * 0.6; val ph = b.latitudeSpan * 0.6
    // Order is west, south, east, north; a view 1° wide grows by 0.6° on each side, to 2.2°.
    val bounds = doubleArrayOf(b.longitudeWest - pw, b.latitudeSouth - ph, b.longitudeEast + pw, b.latitudeNorth + ph)
    kotlinx.coroutines.delay(400)
    val zoom = map.cameraPosition.zoom
    val fc = withContext(Dispatchers.Default) { buildStopCollection(dark, bounds, zoom) }
    (styleState.value?.getSource("stops") as? GeoJsonSource)?.setGeoJson(fc)
}
