package app.api;

import java.util.ArrayList;

public final class ListPair {
    public final ArrayList<String> categories;
    public final ArrayList<double[]> bands;

    public ListPair(ArrayList<String> categories, ArrayList<double[]> bands) {
        this.categories = categories;
        this.bands = bands;
    }
}
