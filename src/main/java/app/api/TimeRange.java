package app.api;

public final class TimeRange {
    public final double end;
    public final boolean open;
    public final double start;

    public TimeRange(boolean open, double start, double end) {
        this.start = start;
        this.end = end;
        this.open = open;
    }
}
