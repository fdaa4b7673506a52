package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class StopInfo {
    public final double distance;
    public final boolean active;
    public final GeoPoint location;
    public final String name;
    public final String platform;

    public StopInfo(String name, GeoPoint location, double distance, String plat, boolean active) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(plat, "plat");
        this.name = name;
        this.location = location;
        this.distance = distance;
        this.platform = plat;
        this.active = active;
    }
}
