package app.api;

/** A cell reached on foot from the neighbour cell value. */
public final class CellWalkPredecessor implements Predecessor {
    public final long value;

    public CellWalkPredecessor(long value) {
        this.value = value;
    }
}
