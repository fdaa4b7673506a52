/*
 * Loads timetables from TransitData every ten seconds until its coroutine is cancelled.
 */
package app.map.overlay

import kotlinx.coroutines.delay

internal class PeriodicRefresher {

    suspend fun run() {
        while (true) {
            TransitData.loadTimetables()
            delay(10_000L)
        }
    }
}
