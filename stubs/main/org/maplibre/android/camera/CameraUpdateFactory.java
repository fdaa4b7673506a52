// Stand-in for the map renderer (MapLibre Android): builds camera changes (a point and zoom, or bounds fitted into the view).
package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.Projection;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> new CameraPosition(latLng, zoom);
    }

    /**
     * Centres the bounds and takes the largest zoom at which they fit into the view less the
     * padding on every side (Web Mercator, a 512-px world at zoom 0).
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return map -> {
            double west = Projection.worldX(bounds.longitudeWest);
            double east = Projection.worldX(bounds.longitudeEast);
            double north = Projection.worldY(bounds.latitudeNorth);
            double south = Projection.worldY(bounds.latitudeSouth);
            double width = Math.max(1, map.getWidth() - 2.0 * padding);
            double height = Math.max(1, map.getHeight() - 2.0 * padding);
            double scale = Math.min(width / Math.max(east - west, 1e-12), height / Math.max(south - north, 1e-12));
            LatLng centre = new LatLng(Projection.latitudeOf((north + south) / 2), Projection.longitudeOf((west + east) / 2));
            return new CameraPosition(centre, Math.log(scale) / Math.log(2));
        };
    }
}
