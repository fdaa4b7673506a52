package app.api;

import java.util.ArrayList;

public final class PathData {
    public final ArrayList points;
    public final double length;

    public PathData(ArrayList points, double length, Double extra) {
        this.points = points;
        this.length = length;
    }
}
