/*
 * For a position, finds the nearest value at or below it in a list of nullable integers, and falls
 * back to a fixed int.
 */
package app.api;

import java.util.ArrayList;

public final class IndexLookup implements P1.Function1 {
    public final int fallback;
    public final ArrayList values;

    public IndexLookup(int fallback, ArrayList values) {
        this.fallback = fallback;
        this.values = values;
    }

    // Walks down from the given position to 0 and returns the first value present.
    @Override
    public final Object invoke(Object p1) {
        int pos = (int) p1;
        int lo = S1.a_2.D(pos, 0, -1);
        Integer v = null;
        V1.IntProgressionIterator it = new V1.IntProgressionIterator(pos, lo, -1);
        while (it.f) {
            int index = it.a();
            v = (Integer) D1.m_2.j0(values, index);
            if (v != null) break;
        }
        // When the walk down to index 0 finds no value, the fallback is returned.
        return Integer.valueOf(v != null ? v : fallback);
    }
}
