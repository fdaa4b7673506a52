/*
 * Immutable record of a named connection: its ordered stop names, a distance and an Operator mode;
 * the stops list is kept as passed in, not copied.
 */
package app.api;

import java.util.ArrayList;

public final class Connection {
    public final double distance;
    public final Operator mode;
    public final String name;
    public final ArrayList<String> stops;

    public Connection(String name, ArrayList<String> stops, double distance, Operator mode) {
        this.name = name;
        this.stops = stops;
        this.distance = distance;
        this.mode = mode;
    }
}
