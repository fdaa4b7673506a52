/*
 * Keeps the origin, the destination and the filter options of one route search. Both entry points
 * run ConnectionSearchJobKt.ConnectionSearchJob with the continuation they are given.
 */
package app.alerts;

import app.api.FilterOptions;
import kotlin.coroutines.Continuation;
import pl.telvivia.app.data.Place;

/** The coroutine body RouteController.requestRoutes launches: the search of ConnectionSearchJob.kt. */
public final class ConnectionSearchJob implements P1.e_2, kotlin.jvm.functions.Function2 {
    public final Place origin;
    public final Place destination;
    public final FilterOptions options;

    public ConnectionSearchJob(Place origin, Place destination, FilterOptions options, Continuation continuation) {
        this.origin = origin;
        this.destination = destination;
        this.options = options;
    }

    // As the launcher runs it: a suspend lambda (scope, continuation).
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is ignored. invoke and f end in the same search, so the launcher may call
        // either one.
        return f(scope, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        // The continuation is cast without a check, and whatever the search returns is handed back
        // unchanged.
        return ConnectionSearchJobKt.ConnectionSearchJob(origin, destination, options, (Continuation) continuation);
    }
}
