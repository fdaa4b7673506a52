/*
 * A two-argument callback that, for a long key and a double value, writes entries for that key
 * into three maps supplied by the caller.
 */
package app.api;

import java.util.HashMap;

public final class AccumulateAction implements P1.Function2 {
    public final double rate;
    public final HashMap totals;
    public final HashMap states;
    public final HashMap counters;

    public AccumulateAction(HashMap totals, double rate, HashMap states, HashMap counters) {
        this.totals = totals;
        this.rate = rate;
        this.states = states;
        this.counters = counters;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        long k = (long) p1;
        double v = (double) p2;
        // The stored total is the value plus rate, so 120.0 with a rate of 30.0 gives 150.0; an
        // existing key is overwritten in all three maps.
        totals.put(k, Double.valueOf(v + rate));
        states.put(k, WalkPredecessor.INSTANCE);
        counters.put(k, 0);
        return kotlin.Unit.INSTANCE;
    }
}
