package app.map.overlay;

import android.content.Context;

import java.util.Collections;

import org.maplibre.android.maps.MapLibreMap;

import runtime.StateCell;

/**
 * The "my location" button (kind 1): with a location permission granted, the map shows and follows
 * the user's position as the permission callback does; without one, the launcher asks the system for
 * it and hands the answer to that callback.
 */
public final class LauncherClick implements fn.Callback0 {
    public final int kind;
    public final Object launcher;

    public LauncherClick(int kind, Object launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        Context context = AreaStateHolder.context;
        MapLibreMap map = AreaStateHolder.map;
        if (context != null && map != null) {
            String fine = "android.permission.ACCESS_FINE_LOCATION";
            String coarse = "android.permission.ACCESS_COARSE_LOCATION";
            if (AppHelpers.checkPermission(context, fine) == 0 || AppHelpers.checkPermission(context, coarse) == 0) {
                new LocationPermissionCallback(context, new StateCell<>(map), new StateCell<>(map.getStyle()))
                        .invoke(Collections.singletonMap(fine, Boolean.TRUE));
            } else {
                ((activityresult.ManagedLauncher) launcher).launch(new String[]{fine, coarse});
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
