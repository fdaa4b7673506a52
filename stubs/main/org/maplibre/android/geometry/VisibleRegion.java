// Stand-in for the map renderer (MapLibre Android): the part of the map the view shows.
package org.maplibre.android.geometry;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
