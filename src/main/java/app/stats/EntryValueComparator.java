/*
 * Compares two Map.Entry objects by their values, passing entry b's value first and entry a's
 * second to l0.c_2.u. The kind chooses whether values are read as Integer, as the first element of
 * an int[], or through D1.l_2.n0 on an int[].
 */
package app.stats;

import java.util.Comparator;
import java.util.Map;

/**
 * Komparator wpisów mapy — sortowanie malejące po wartości: pierwszym
 * elemencie tablicy int[], wartości Integer albo sumie tablicy int[].
 */
public final class EntryValueComparator implements Comparator {

    /**
     * Kinds 1, 2 and 3 run identical Integer code; 0 reads element zero, and every other value,
     * such as 4, takes the default branch.
     */
    public final int kind;

    private static final int ORDER_CATEGORY = 0;
    private static final int ORDER_LINE_TOTAL = 1;
    private static final int ORDER_LINE_COUNT = 2;
    private static final int ORDER_LINE_VALUE = 3;

    public EntryValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        Map.Entry entryA = (Map.Entry) a;
        Map.Entry entryB = (Map.Entry) b;
        switch (kind) {
            case ORDER_CATEGORY: {
                // aVal holds entry b's array; an empty array throws ArrayIndexOutOfBoundsException
                // at index 0.
                int[] aVal = (int[]) entryB.getValue();
                int[] bVal = (int[]) entryA.getValue();
                return l0.c_2.u(Integer.valueOf(aVal[0]), Integer.valueOf(bVal[0]));
            }
            case ORDER_LINE_TOTAL:
                return l0.c_2.u((Integer) entryB.getValue(),
                        (Integer) entryA.getValue());
            case ORDER_LINE_COUNT:
                return l0.c_2.u((Integer) entryB.getValue(),
                        (Integer) entryA.getValue());
            case ORDER_LINE_VALUE:
                return l0.c_2.u((Integer) entryB.getValue(),
                        (Integer) entryA.getValue());
            default: {
                int[] aVal = (int[]) entryB.getValue();
                int[] bVal = (int[]) entryA.getValue();
                return l0.c_2.u(Integer.valueOf(D1.l_2.n0(aVal)),
                        Integer.valueOf(D1.l_2.n0(bVal)));
            }
        }
    }
}
