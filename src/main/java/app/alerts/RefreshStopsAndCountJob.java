/*
 * Keeps the chosen trip so that its coroutine runs
 * RefreshStopsAndCountJobKt.RefreshStopsAndCountJob for it.
 */
package app.alerts;

import app.api.Trip;
import kotlin.coroutines.Continuation;

/** The coroutine body RouteController.selectRoute launches: RefreshStopsAndCountJob.kt for the chosen trip. */
public final class RefreshStopsAndCountJob implements P1.e_2 {
    public final Trip trip;

    public RefreshStopsAndCountJob(Trip trip, Continuation continuation) {
        this.trip = trip;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // The scope is ignored, and whatever the job returns is handed back unchanged.
        return RefreshStopsAndCountJobKt.RefreshStopsAndCountJob(trip, (Continuation) continuation);
    }
}
