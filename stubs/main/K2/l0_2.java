// Stands in for a minified latitude/longitude value.
package K2;

public final class l0_2 {
    public final double lat;
    public final double lng;

    public l0_2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
