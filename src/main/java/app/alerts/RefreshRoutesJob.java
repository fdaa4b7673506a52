/*
 * Runs a coroutine body whose only step is a call to b() on the stored refresher, after which it
 * finishes with Unit. Each call to f builds a fresh copy through i and runs it at once through n.
 */
package app.alerts;

public final class RefreshRoutesJob extends I1.i_2 implements P1.e_2 {
    public final a0.r_2 refresher;

    public RefreshRoutesJob(a0.r_2 refresher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.refresher = refresher;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        RefreshRoutesJob job = (RefreshRoutesJob) i((kotlin.coroutines.Continuation) continuation, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        job.n(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new RefreshRoutesJob(this.refresher, continuation);
    }

    @Override
    public final Object n(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // S1.a_2.U is applied to the incoming result before the refresher runs. The body has one
        // step, so n always returns Unit rather than the suspended marker.
        S1.a_2.U(result);
        this.refresher.b();
        return kotlin.Unit.INSTANCE;
    }
}
