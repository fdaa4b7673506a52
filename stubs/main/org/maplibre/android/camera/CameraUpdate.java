// Stand-in for the map renderer (MapLibre Android): a camera change, resolved against the map it is applied to.
package org.maplibre.android.camera;

import org.maplibre.android.maps.MapLibreMap;

public interface CameraUpdate {
    CameraPosition getCameraPosition(MapLibreMap map);
}
