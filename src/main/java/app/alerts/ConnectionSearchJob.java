package app.alerts;

import app.api.FilterOptions;
import kotlin.coroutines.Continuation;
import pl.telvivia.app.data.Place;

/** The coroutine body RouteController.requestRoutes launches: the search of ConnectionSearchJob.kt. */
public final class ConnectionSearchJob implements P1.e_2 {
    public final Place origin;
    public final Place destination;
    public final FilterOptions options;

    public ConnectionSearchJob(Place origin, Place destination, FilterOptions options, Continuation continuation) {
        this.origin = origin;
        this.destination = destination;
        this.options = options;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ConnectionSearchJobKt.ConnectionSearchJob(origin, destination, options, (Continuation) continuation);
    }
}
