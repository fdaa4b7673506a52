/*
 * Start and end prices with an open flag; the constructor takes open first, then start, then end.
 */
package app.api;

public final class PriceRange {
    public final double end;
    public final boolean open;
    public final double start;

    public PriceRange(boolean open, double start, double end) {
        this.start = start;
        this.end = end;
        this.open = open;
    }
}
