/*
 * Loads nearby stops at once, then reloads them every three seconds until cancelled.
 */
package app.map.overlay

import kotlinx.coroutines.delay

// ---- poll loop ----
suspend fun warmupThenPollLoop() {
    LiveTransit.loadNearbyStops()
    while (true) { delay(3_000); LiveTransit.loadNearbyStops() }
}
