// Stand-in for the map renderer (MapLibre Android): the user-location component (its activation, modes and Android's last known fix; nothing drawn).
package org.maplibre.android.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class LocationComponent {
    private LocationComponentActivationOptions options;
    private boolean enabled;
    /** RenderMode.NORMAL (18) until set; COMPASS is 4, GPS 8. */
    private int renderMode = 18;
    /** CameraMode.NONE (8) until set; TRACKING is 24. */
    private int cameraMode = 8;

    public boolean isLocationComponentActivated() {
        return options != null;
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        this.options = options;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    public int getCameraMode() {
        return cameraMode;
    }

    /** The newer of the GPS and network providers' last fixes from Android's LocationManager, or null. */
    public Location getLastKnownLocation() {
        if (options == null) {
            return null;
        }
        LocationManager manager = (LocationManager) options.context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission for, or no such, provider: it has no fix to give.
            }
        }
        return best;
    }
}
