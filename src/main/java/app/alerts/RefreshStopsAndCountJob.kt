/*
 * Runs the stop refresh on the IO dispatcher, ignoring its Result, then increments
 * RouteController.refreshCount once it finishes.
 */
package app.alerts

import app.api.Trip
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RefreshStopsAndCountJob(trip: Trip) {
    withContext(Dispatchers.IO) { RefreshAllStopsJob(trip) }
    val counter = RouteController.refreshCount
    counter.intValue = counter.intValue + 1
}
