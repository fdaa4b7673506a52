/*
 * A comparator selected by sortKind: kind 0 compares string lengths and kind 1 trip departures,
 * each passing the second operand first to l0.c_2.u; any other kind uses natural Comparable order.
 */
package app.api;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final int sortKind;

    public SortKeyComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (sortKind) {
            case 0:
                return l0.c_2.u(((String) b).length(), ((String) a).length());
            case 1:
                return l0.c_2.u(((Trip) b).departure, ((Trip) a).departure);
            default:
                return ((Comparable) a).compareTo((Comparable) b);
        }
    }
}
