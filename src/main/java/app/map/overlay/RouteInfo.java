package app.map.overlay;

import kotlin.jvm.internal.Intrinsics;

public final class RouteInfo {
    public final String layerId;
    public final int lineNumber;
    public final String lineName;
    public final String category;
    public final String destination;
    public final int priority;
    public final String platform;

    public RouteInfo(String layerId, int lineNumber, String lineName, String category, String destination, int priority, String platform) {
        Intrinsics.checkNotNullParameter(layerId, "layerId");
        Intrinsics.checkNotNullParameter(category, "cat");
        Intrinsics.checkNotNullParameter(destination, "dest");
        Intrinsics.checkNotNullParameter(platform, "plat");
        this.layerId = layerId;
        this.lineNumber = lineNumber;
        this.lineName = lineName;
        this.category = category;
        this.destination = destination;
        this.priority = priority;
        this.platform = platform;
    }

    /** The line's key, "layerId|lineName", as the alerts and the search name lines. */
    public final String getId() {
        return layerId + "|" + lineName;
    }

    /** A departure row's tap handed on as the departure's trip, to a handler that selects trips. */
    public static kotlin.jvm.functions.Function1<RouteInfo, kotlin.Unit> selectingTrip(Object onTrip) {
        return route -> {
            R.a_2.call(onTrip, new TripRef(route.layerId, route.lineNumber, false));
            return kotlin.Unit.INSTANCE;
        };
    }
}
