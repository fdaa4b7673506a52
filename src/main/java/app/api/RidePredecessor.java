package app.api;

/** A cell reached by a ride; value is the timetable edge where the ride was left. */
public final class RidePredecessor implements Predecessor {
    public final int value;

    public RidePredecessor(int value) {
        this.value = value;
    }
}
