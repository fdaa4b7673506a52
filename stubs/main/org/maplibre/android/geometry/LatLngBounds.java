// Stand-in for the map renderer (MapLibre Android): a latitude/longitude box.
package org.maplibre.android.geometry;

public final class LatLngBounds {
    public final double latitudeNorth;
    public final double latitudeSouth;
    public final double longitudeEast;
    public final double longitudeWest;

    private LatLngBounds(double north, double east, double south, double west) {
        this.latitudeNorth = north;
        this.latitudeSouth = south;
        this.longitudeEast = east;
        this.longitudeWest = west;
    }

    /**
     * Unlike MapLibre's from, this stub checks no argument.
     */
    public static LatLngBounds from(double latNorth, double lonEast, double latSouth, double lonWest) {
        return new LatLngBounds(latNorth, lonEast, latSouth, lonWest);
    }

    public double getLatitudeSpan() {
        return Math.abs(latitudeNorth - latitudeSouth);
    }

    public double getLongitudeSpan() {
        return Math.abs(longitudeEast - longitudeWest);
    }

    @Override
    public String toString() {
        return "N:" + latitudeNorth + "; E:" + longitudeEast + "; S:" + latitudeSouth + "; W:" + longitudeWest;
    }

    /** The smallest box holding every included point. */
    public static final class Builder {
        private double north = -90, south = 90, east = -180, west = 180;

        public Builder include(LatLng point) {
            north = Math.max(north, point.getLatitude());
            south = Math.min(south, point.getLatitude());
            east = Math.max(east, point.getLongitude());
            west = Math.min(west, point.getLongitude());
            return this;
        }

        /**
         * Builds from any number of points (none gives north -90, south 90), while MapLibre throws
         * InvalidLatLngBoundsException for fewer than two.
         */
        public LatLngBounds build() {
            return new LatLngBounds(north, east, south, west);
        }
    }
}
