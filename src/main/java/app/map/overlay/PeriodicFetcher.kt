/*
 * When enabled, every 20 seconds this updates the clock and recomputes each nearby stop's next
 * arrival on a background dispatcher, then publishes the list; it loops until cancelled.
 */
package app.map.overlay

import androidx.compose.runtime.MutableState
import app.api.GeoPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// ---- periodic refresh of upcoming arrivals ----
suspend fun startArrivalsTicker(
    everyDay: Boolean,
    clock: MutableState<Double>,
    items: ArrayList<NearbyStop>,
    center: GeoPoint,
    nearbyStops: MutableState<List<NearbyStop>>
) {
    if (!everyDay) return
    while (true) {
        val t = LiveTransit.currentSecondOfDay()
        clock.value = t
        val stops = withContext(Dispatchers.Default) {
            items.map { st ->
                val upcoming = st.search.firstOrNull { (r, isIn, sec) -> isIn && LiveTransit.findJourney(r.layerId) != null && sec >= t }
                val late = upcoming?.let { LiveTransit.findDelaySeconds(it.first, t) ?: 0 } ?: 0
                // Delay is added; tail entries wrap by 86400, so 86350 plus 120 becomes 70.
                st.copy(arriving = upcoming?.let { (r, _, sec) ->
                    if (r.tail) (sec + late) % 86400 else (sec + late)
                })
            }
        }
        nearbyStops.value = stops
        delay(20000)
    }
}
