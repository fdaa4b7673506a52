package app.alerts

import app.api.GeoUtils
import app.api.StopTotalsUpdater
import app.api.Trip
import kotlinx.coroutines.coroutineScope

internal suspend fun RefreshAllStopsJob(trip: Trip): Result<Unit> {
    // A failure for a single leg is ignored.
    for (leg in trip.selectedLegs) {
        runCatching { GeoUtils.resolveLegs(leg) }
    }
    return runCatching { coroutineScope { StopTotalsUpdater(trip).invoke(this) } }
}
