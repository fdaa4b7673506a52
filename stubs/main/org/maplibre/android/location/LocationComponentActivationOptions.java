// Stand-in for the map renderer (MapLibre Android): what the user-location component is activated with.
package org.maplibre.android.location;

import android.content.Context;

import org.maplibre.android.maps.Style;

public final class LocationComponentActivationOptions {
    final Context context;
    final Style style;

    private LocationComponentActivationOptions(Context context, Style style) {
        this.context = context;
        this.style = style;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(context, style);
    }

    /**
     * Holds only context and style; MapLibre's other activation options cannot be set here.
     */
    public static final class Builder {
        private final Context context;
        private final Style style;

        Builder(Context context, Style style) {
            this.context = context;
            this.style = style;
        }

        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions(context, style);
        }
    }
}
