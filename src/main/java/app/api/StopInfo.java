package app.api;

import kotlin.jvm.internal.Intrinsics;

/** A stop of a ride, with its time there (seconds from today's midnight, live shift included). */
public final class StopInfo {
    public final double time;
    public final boolean active;
    public final GeoPoint location;
    public final String name;
    public final String platform;

    public StopInfo(String name, GeoPoint location, double time, String plat, boolean active) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(plat, "plat");
        this.name = name;
        this.location = location;
        this.time = time;
        this.platform = plat;
        this.active = active;
    }
}
