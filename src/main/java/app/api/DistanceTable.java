package app.api;

import java.util.ArrayList;

/** One of a regional carrier's fare tables: the train categories it prices and its distance bands. */
public final class DistanceTable {
    public final ArrayList<String> categories;
    public final ArrayList<double[]> bands;

    public DistanceTable(ArrayList<String> categories, ArrayList<double[]> bands) {
        this.categories = categories;
        this.bands = bands;
    }
}
