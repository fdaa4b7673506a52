/*
 * Each time the camera stops moving, marks the camera idle in the shared area state and increments
 * its shared counter by one.
 */
package app.map.overlay;

import org.maplibre.android.maps.MapLibreMap;

public final class CameraIdleListener implements MapLibreMap.OnCameraIdleListener {
    @Override
    public final void onCameraIdle() {
        AreaStateHolder.markCameraIdle();
        AreaStateHolder.counter.set(AreaStateHolder.counter.get() + 1);
    }
}
