/*
 * Acts as a click handler over two shared holders. a() writes a Direction into pickingFor and an
 * empty string into pickQuery, and kind only decides which Direction is written.
 */
package app.alerts;

public final class StationPickAction implements P1.a_2 {
    public final int kind;
    public final J.d0_2 pickingFor;
    public final J.d0_2 pickQuery;

    public StationPickAction(J.d0_2 pickingFor, J.d0_2 pickQuery, int kind) {
        this.kind = kind;
        this.pickingFor = pickingFor;
        this.pickQuery = pickQuery;
    }

    // Starts picking the start (kind 0) or the destination and clears the search query
    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        J.d0_2 pickQuery = this.pickQuery;
        J.d0_2 pickingFor = this.pickingFor;
        switch (this.kind) {
            case 0: {
                Direction direction = Direction.From;
                // Both branches write the direction first and then empty the query, so after one
                // click both holders have changed together.
                pickingFor.setValue(direction);
                pickQuery.setValue("");
                return unit;
            }
            default: {
                Direction direction = Direction.To;
                pickingFor.setValue(direction);
                pickQuery.setValue("");
                return unit;
            }
        }
    }
}
