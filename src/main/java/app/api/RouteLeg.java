package app.api;

import app.alerts.LegStatus;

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
    public GeoPoint fromPoint;
    public GeoPoint toPoint;
    public String label;
    public String fromStop;
    public String toStop;
    public String fromPlatform;
    public String toPlatform;
    public String lineName;
    public String mode;
    public String code;
    public String color;
    public String headsign;
    public Object extras;
    public List<StopInfo> stops;
    // The drawn line: the stops' points, or the shape from the data layer once resolved.
    public List<GeoPoint> geometry;
    // Walk length in metres (from api/walk once routed); walks over 5 400 s of walking are long-distance.
    public int distance;
    public boolean longDistance;
    public boolean routeRequested;
    public boolean byCar;
    public int flags;
    // Live shifts in seconds at boarding and alighting, and the day offset (0 or 86400) of the timetable.
    public int startPad;
    public int endPad;
    public int dayOffset;
    public Fare fare;

    public RouteLeg(boolean local, GeoPoint from, GeoPoint to, double start, double end) {
        this.local = local;
        this.from = from;
        this.to = to;
        this.start = start;
        this.end = end;
        this.routeIndex = -1;
        this.fromPoint = from;
        this.toPoint = to;
        this.label = "";
        this.fromStop = "";
        this.toStop = "";
        this.fromPlatform = "";
        this.toPlatform = "";
        this.lineName = "";
        this.mode = "";
        this.code = "";
        this.color = "";
        this.headsign = "";
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        this.extras = emptyList;
        this.stops = emptyList;
        this.geometry = emptyList;
    }

    public final LayerData getLayer() {
        return layer;
    }

    // Local legs use their geometry; others run from the start point over the via points to the end point.
    public final List getPath() {
        List path;
        if (local) {
            path = this.geometry;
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
