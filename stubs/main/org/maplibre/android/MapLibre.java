// Stand-in for the map renderer (MapLibre Android): the library's entry point, keeping the application context.
package org.maplibre.android;

import android.content.Context;

public final class MapLibre {
    private static MapLibre instance;
    private final Context context;

    private MapLibre(Context context) {
        this.context = context;
    }

    /** Initialises the library once per process; later calls return the same instance. */
    public static synchronized MapLibre getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new MapLibre(app != null ? app : context);
        }
        return instance;
    }

    public static synchronized Context getApplicationContext() {
        return instance != null ? instance.context : null;
    }
}
