package app.alerts;

import kotlin.coroutines.Continuation;

/** The route screen's effect keyed on the start and end places: refreshes the weather warnings for them. */
public final class PlaceEffectLambda implements P1.e_2 {
    public final int arity;

    public PlaceEffectLambda(int arity, Continuation continuation) {
        this.arity = arity;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return RefreshWarningsJobKt.refreshWarningsJob((Continuation) continuation);
    }
}
