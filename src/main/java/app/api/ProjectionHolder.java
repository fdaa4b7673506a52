package app.api;

public final class ProjectionHolder {
    public final P1.Function1 projection;

    public ProjectionHolder(P1.Function1 projection) {
        this.projection = projection;
    }

    // The shift in seconds at a stop of the trip, or null when the projection knows none.
    public final Integer shift(int stop) {
        return (Integer) projection.invoke(stop);
    }
}
