package app.api;

public final class ProjectionHolder {
    public final P1.Function1 projection;

    public ProjectionHolder(P1.Function1 projection) {
        this.projection = projection;
    }
}
