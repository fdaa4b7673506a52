/*
 * A two-argument function whose kind picks one of two jobs. Kind 0 stores a long key and a double
 * value in the target HashMap. Any other kind is one fold step over coroutine context elements,
 * each checked against the collect context of the target SafeCollector.
 */
package app.api;

import java.io.Serializable;
import java.util.HashMap;

public final class PairAction implements P1.Function2 {
    public final int kind;
    public final Serializable target;

    public PairAction(int kind, Serializable target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                long k = (long) p1;
                double v = (double) p2;
                ((HashMap) target).put(k, v);
                return kotlin.Unit.INSTANCE;
            default:
                // prev is the running count: each element that matches the collector's context
                // adds 1, and a mismatch yields Integer.MIN_VALUE.
                int prev = (int) p1;
                kotlin.coroutines.CoroutineContext.Element e = (kotlin.coroutines.CoroutineContext.Element) p2;
                kotlin.coroutines.CoroutineContext.Key key = e.getKey();
                kotlin.coroutines.CoroutineContext.Element visit = ((kotlinx.coroutines.flow.internal.SafeCollector) target).collectContext.get(key);
                int result;
                // For the Job element, the emitting job must lead back to the collecting job
                // through scope coroutines alone; otherwise the emission came from another
                // coroutine and is rejected.
                if (key == kotlinx.coroutines.Job.Key) {
                    kotlinx.coroutines.Job child = (kotlinx.coroutines.Job) visit;
                    kotlinx.coroutines.Job emittedJob = (kotlinx.coroutines.Job) e;
                    kotlinx.coroutines.Job current = emittedJob;
                    // Climb out of scope coroutines until the collecting job or another job is reached.
                    while (true) {
                        if (current == null || current == child) {
                            break;
                        }
                        if (!(current instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            break;
                        }
                        kotlinx.coroutines.internal.ScopeCoroutine element = (kotlinx.coroutines.internal.ScopeCoroutine) current;
                        kotlinx.coroutines.ChildHandle entry = element.getParentHandle$kotlinx_coroutines_core();
                        current = entry != null ? entry.getParent() : null;
                    }
                    // The climb stops at the collecting job, at null or at a job that is not a
                    // scope coroutine. If the collecting job is null, reaching the end of the
                    // chain counts as a match, because null equals null.
                    if (current != child) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + current + ", expected child of " + child
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A null collecting job leaves the count unchanged; with a job present, prev 2
                    // gives 3.
                    result = child != null ? prev + 1 : prev;
                } else {
                    // Other elements count only when they are the very same instance, compared
                    // with ==.
                    result = e == visit ? prev + 1 : Integer.MIN_VALUE;
                }
                return result;
        }
    }
}
