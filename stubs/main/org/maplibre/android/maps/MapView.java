// Stand-in for the map renderer (MapLibre Android): the map's view, a plain FrameLayout that draws nothing.
package org.maplibre.android.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public class MapView extends FrameLayout {
    private static final String STATE_LATITUDE = "maplibre_camera_latitude";
    private static final String STATE_LONGITUDE = "maplibre_camera_longitude";
    private static final String STATE_ZOOM = "maplibre_camera_zoom";
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MapLibreMap map;
    boolean destroyed;

    public MapView(Context context) {
        super(context);
        this.map = new MapLibreMap(this);
    }

    /** Hands the map to the callback on the main looper, unless the view is destroyed by then. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mainHandler.post(() -> {
            if (!destroyed) {
                callback.onMapReady(map);
            }
        });
    }

    /** Restores the camera saved by onSaveInstanceState, if any. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ZOOM)) {
            map.setCameraPosition(new CameraPosition(new LatLng(savedInstanceState.getDouble(STATE_LATITUDE),
                    savedInstanceState.getDouble(STATE_LONGITUDE)), savedInstanceState.getDouble(STATE_ZOOM)));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = map.getCameraPosition();
        outState.putDouble(STATE_LATITUDE, camera.target.getLatitude());
        outState.putDouble(STATE_LONGITUDE, camera.target.getLongitude());
        outState.putDouble(STATE_ZOOM, camera.zoom);
    }

    // Nothing renders, so starting, resuming, pausing and stopping have no renderer to drive.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    /** After this, no map, style or camera-idle callback is delivered any more. */
    public void onDestroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The visible region changed: the map settles again, as after a camera move.
        map.scheduleIdle();
    }
}
