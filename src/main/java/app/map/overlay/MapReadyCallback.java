package app.map.overlay;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sets up the map once it is loaded: hides the logo, places the camera at latitude 52.0, longitude
 * 19.3, zoom 5.6, adds the idle and click listeners, then publishes the map to the state flow and
 * to the static AreaStateHolder field.
 */
public final class MapReadyCallback implements OnMapReadyCallback {
    public final StateFlow mapState;

    public MapReadyCallback(StateFlow mapState) {
        this.mapState = mapState;
    }

    @Override
    public final void onMapReady(MapLibreMap m) {
        Intrinsics.checkNotNullParameter(m, "m");
        m.getUiSettings().setLogoEnabled(false);
        m.setCameraPosition(new CameraPosition.Builder().target(new LatLng(52.0, 19.3)).zoom(5.6d).build());
        m.addOnCameraIdleListener(new CameraIdleListener());
        m.addOnMapClickListener(new MapClickHandler(m));
        // Publishing comes last, so anyone reading the flow gets a map whose listeners are already
        // attached.
        this.mapState.setValue(m);
        AreaStateHolder.map = m;
    }
}
