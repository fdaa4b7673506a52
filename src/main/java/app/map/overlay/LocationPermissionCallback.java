/*
 * Handles the result map of a location permission request. When any permission was granted and
 * both the map and its style are loaded, it turns on the map's location component. It then eases
 * the camera to the last known position or, when there is no fix, sets the component's camera mode
 * instead. The map and the style are read from the two state holders at call time, so a result
 * that arrives before either is ready changes nothing.
 */
package app.map.overlay;

import android.content.Context;
import android.location.Location;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.functions.UnaryFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.location.LocationComponentActivationOptions;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;

public final class LocationPermissionCallback implements UnaryFunction, fn.Callback1 {
    public final Context context;
    public final StateFlow mapState;
    public final StateFlow styleState;

    public LocationPermissionCallback(Context context, StateFlow mapState, StateFlow styleState) {
        this.context = context;
        this.mapState = mapState;
        this.styleState = styleState;
    }

    @Override
    public final Object invoke(Object h) {
        Map permissionMap = (Map) h;
        Intrinsics.checkNotNullParameter(permissionMap, "r");
        Iterable values = permissionMap.values();

        // An empty map goes straight to the final return; otherwise the loop returns unless at
        // least one value is true.
        if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
            Iterator iterator = values.iterator();

            // Continue only if at least one permission was granted
            while (true) {
                if (!iterator.hasNext()) {
                    return Unit.INSTANCE;
                }
                if ((Boolean) iterator.next()) {
                    break;
                }
            }

            MapLibreMap instance = (MapLibreMap) this.mapState.getValue();
            if (instance != null) {
                Style style = (Style) this.styleState.getValue();
                if (style != null) {
                    // Checks the system permission again and stops when both the fine and the
                    // coarse checks return something other than 0.
                    if (AppHelpers.checkPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                        if (AppHelpers.checkPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                            return Unit.INSTANCE;
                        }
                    }

                    LocationComponent component = instance.getLocationComponent();
                    Intrinsics.checkNotNullExpressionValue(component, "getLocationComponent(...)");

                    // Activation happens only once; later grants only enable the component again
                    // and set its render mode.
                    if (!component.isLocationComponentActivated()) {
                        LocationComponentActivationOptions options = LocationComponentActivationOptions.builder(this.context, style).build();
                        component.activateLocationComponent(options);
                    }

                    component.setLocationComponentEnabled(true);
                    component.setRenderMode(4);

                    Location gpsLocation = component.getLastKnownLocation();
                    if (gpsLocation != null) {
                        CameraPosition currentCamera = instance.getCameraPosition();
                        LatLng latLng = new LatLng(gpsLocation.getLatitude(), gpsLocation.getLongitude());
                        // Zoom never goes down: a current zoom of 12 becomes 15, and a current
                        // zoom of 17 stays 17; the ease lasts 900 ms.
                        double targetZoom = Math.max(currentCamera.zoom, 15.0);
                        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, targetZoom);
                        instance.easeCamera(update, 900);
                    } else {
                        // Without a last known fix, the camera is not moved here; the component's
                        // camera mode is changed instead.
                        component.setCameraMode(24);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
