package app.alerts;

import kotlin.coroutines.Continuation;

/** The route screen's effect keyed on the listed trips: refreshes the alerts of their lines and stations. */
public final class IndexedEffectLambda implements P1.e_2 {
    public final int arity;

    public IndexedEffectLambda(int arity, Continuation continuation) {
        this.arity = arity;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return RefreshAlertsJobKt.refreshAlertsJob((Continuation) continuation);
    }
}
