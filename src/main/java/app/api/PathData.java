/*
 * Pairs a list of strings with a price; the constructor ignores its third argument.
 */
package app.api;

import java.util.List;

public final class PathData {
    public final List<String> via;
    public final double price;

    public PathData(List<String> via, double price, Double extra) {
        this.via = via;
        this.price = price;
    }
}
