// Stand-in for the map renderer (MapLibre Android): told when the map of a MapView is ready.
package org.maplibre.android.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapLibreMap map);
}
