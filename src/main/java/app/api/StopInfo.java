package app.api;

public final class StopInfo {
    public final double distance;
    public final boolean active;
    public final GeoPoint location;
    public final String name;
    public final String platform;

    public StopInfo(String name, GeoPoint location, double distance, String plat, boolean active) {
        Q1.Intrinsics.e(name, "name");
        Q1.Intrinsics.e(plat, "plat");
        this.name = name;
        this.location = location;
        this.distance = distance;
        this.platform = plat;
        this.active = active;
    }
}
