// Stand-in for the map renderer (MapLibre Android): screen <-> map by Web Mercator from the camera and the view's size.
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.geometry.VisibleRegion;

/** The world is a 512-px tile at zoom 0 (the renderer's tile size), scaled by 2^zoom; the camera target is the view's centre. */
public final class Projection {
    static final double WORLD = 512;
    static final double MAX_LATITUDE = 85.05112878;
    private final MapLibreMap map;

    Projection(MapLibreMap map) {
        this.map = map;
    }

    public PointF toScreenLocation(LatLng point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = Math.pow(2, camera.zoom);
        double x = (worldX(point.getLongitude()) - worldX(camera.target.getLongitude())) * scale + map.getWidth() / 2;
        double y = (worldY(point.getLatitude()) - worldY(camera.target.getLatitude())) * scale + map.getHeight() / 2;
        return new PointF((float) x, (float) y);
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = Math.pow(2, camera.zoom);
        double x = worldX(camera.target.getLongitude()) + (point.x - map.getWidth() / 2) / scale;
        double y = worldY(camera.target.getLatitude()) + (point.y - map.getHeight() / 2) / scale;
        return new LatLng(latitudeOf(y), longitudeOf(x));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng northWest = fromScreenLocation(new PointF(0, 0));
        LatLng southEast = fromScreenLocation(new PointF(map.getWidth(), map.getHeight()));
        return new VisibleRegion(LatLngBounds.from(northWest.getLatitude(), southEast.getLongitude(),
                southEast.getLatitude(), northWest.getLongitude()));
    }

    /** World x in pixels at zoom 0 of a longitude. */
    public static double worldX(double longitude) {
        return (longitude + 180) / 360 * WORLD;
    }

    /** World y in pixels at zoom 0 (0 at the north edge) of a latitude. */
    public static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * WORLD;
    }

    public static double longitudeOf(double worldX) {
        return worldX / WORLD * 360 - 180;
    }

    public static double latitudeOf(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2 * Math.PI * worldY / WORLD)));
    }
}
