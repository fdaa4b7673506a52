// Stand-in for the map renderer (MapLibre Android): a camera position (centre and zoom; the map is never tilted or turned).
package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLng;

public final class CameraPosition {
    /** The centre of the view; null in a position built without one means "keep the current centre". */
    public final LatLng target;
    /** The zoom level; negative in a position built without one means "keep the current zoom". */
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }

    public static final class Builder {
        private LatLng target;
        private double zoom = -1;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(double zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition(target, zoom);
        }
    }
}
