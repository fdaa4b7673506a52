package app.api;

import java.util.ArrayList;
import java.util.List;

public final class RouteLeg {
    public boolean selected;
    public LegStatus status;
    public int changeCount;
    public boolean changed;
    public LayerData layer;
    public int cityIndex;
    public int index;
    public int stopCount;
    public int platformIndex;
    public ArrayList via;
    public final boolean local;
    public GeoPoint from;
    public GeoPoint to;
    public double start;
    public double end;
    public int routeIndex;
    public GeoPoint origin;
    public GeoPoint destination;
    public String label;
    public String departure;
    public String arrival;
    public String platform;
    public String mode;
    public String code;
    public String color;
    public String headsign;
    public Object extras;
    public List stops;

    public RouteLeg(boolean local, GeoPoint from, GeoPoint to, double start, double end) {
        this.local = local;
        this.from = from;
        this.to = to;
        this.start = start;
        this.end = end;
        this.routeIndex = -1;
        this.origin = from;
        this.destination = to;
        this.label = "";
        this.departure = "";
        this.arrival = "";
        this.platform = "";
        this.mode = "";
        this.code = "";
        this.color = "";
        this.headsign = "";
        D1.EmptyList emptyList = D1.EmptyList.d;
        this.extras = emptyList;
        this.stops = emptyList;
    }

    public final LayerData getLayer() {
        return layer;
    }

    // Local legs use their stop list; others run from the start point over the via points to the end point.
    public final List getPath() {
        List path;
        if (local) {
            path = this.stops;
        } else {
            ArrayList via = this.via;
            path = via != null ? D1.m_2.q0(D1.m_2.q0(a.a_2.D(from), via), a.a_2.D(to)) : D1.n_2.T(new GeoPoint[]{from, to});
        }
        return path;
    }

    public final String getLabel() {
        return label;
    }

    // Length of the leg in minutes, at least 1.
    public final int getDurationMinutes() {
        return Math.max(1, S1.a_2.N((end - start) / 60));
    }

    public final boolean isLocal() {
        return local;
    }
}
