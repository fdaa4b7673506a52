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
                return C1.Unit.a;
            default:
                int prev = (int) p1;
                G1.Element e = (G1.Element) p2;
                G1.Key key = e.getKey();
                G1.Element visit = ((f2.SafeCollector) target).h.j(key);
                int result;
                if (key == b2.w_2.e) {
                    b2.Job child = (b2.Job) visit;
                    b2.Job emittedJob = (b2.Job) e;
                    b2.Job current = emittedJob;
                    // Climb out of scope coroutines until the collecting job or another job is reached.
                    while (true) {
                        if (current == null || current == child) {
                            break;
                        }
                        if (!(current instanceof g2.ScopeCoroutine)) {
                            break;
                        }
                        g2.ScopeCoroutine element = (g2.ScopeCoroutine) current;
                        b2.ChildHandle entry = (b2.ChildHandle) b2.i0_2.e.get(element);
                        current = entry != null ? entry.getParent() : null;
                    }
                    if (current != child) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + current + ", expected child of " + child
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    result = child != null ? prev + 1 : prev;
                } else {
                    result = e == visit ? prev + 1 : Integer.MIN_VALUE;
                }
                return result;
        }
    }
}
