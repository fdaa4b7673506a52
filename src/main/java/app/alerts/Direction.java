/*
 * Two-valued enum, From and To, with its values also wrapped in J1.b_2.
 */
package app.alerts;

public enum Direction {
    From,
    To;

    private static final J1.a_2 $ENTRIES = new J1.b_2(values());
}
