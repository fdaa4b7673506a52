/*
 * Turns a map tap into a selection in the shared state by querying rendered features in a square
 * around the tap. In view mode it first checks the vehicle layers and sets the selected trip
 * reference and GPS id. With no vehicle hit, it either records a picked point and recomputes
 * reach, or checks the a-dot, b-dot and stop layers in that order. Returning false leaves the tap
 * unconsumed for other click listeners.
 */
package app.map.overlay;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Collection;
import java.util.List;

import app.api.GeoPoint;
import app.api.Station;
import kotlin.jvm.internal.Intrinsics;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.geojson.Feature;

public final class MapClickHandler implements MapLibreMap.OnMapClickListener {
    public final MapLibreMap map;

    public MapClickHandler(MapLibreMap map) {
        this.map = map;
    }

    @Override
    public final boolean onMapClick(LatLng ll) {
        Intrinsics.checkNotNullParameter(ll, "ll");

        Feature hitPoint;
        PointF screenPoint = this.map.getProjection().toScreenLocation(ll);
        Intrinsics.checkNotNullExpressionValue(screenPoint, "toScreenLocation(...)");
        // The box reaches 24 px on each side of the projected point; a tap at (100, 200) queries
        // from (76, 176) to (124, 224).
        RectF hitBox = new RectF(screenPoint.x - 24.0f, screenPoint.y - 24.0f,
                screenPoint.x + 24.0f, screenPoint.y + 24.0f);
        boolean viewMode = Intrinsics.areEqual(AreaStateHolder.currentMode(), "view");
        Feature feature = null;
        if (!viewMode) {
            hitPoint = null;
        } else {
            List features = this.map.queryRenderedFeatures(hitBox, "v-disc", "v-more");
            Intrinsics.checkNotNullExpressionValue(features, "queryRenderedFeatures(...)");
            // Only the first returned feature counts.
            hitPoint = (Feature) ListUtils.firstOrNull(features);
        }
        if (viewMode) {
            TripRef tripRef = null;
            if (hitPoint != null) {
                Feature feature5 = hitPoint.hasProperty("i") ? hitPoint : null;
                if (feature5 != null) {
                    String layer = feature5.getStringProperty("layer");
                    Intrinsics.checkNotNullExpressionValue(layer, "getStringProperty(...)");
                    int targetIdx = feature5.getNumberProperty("i").intValue();
                    Boolean isAlt = feature5.getBooleanProperty("tail");
                    tripRef = new TripRef(layer, targetIdx, isAlt != null ? isAlt.booleanValue() : false);
                }
            }
            // In view mode every tap overwrites both selections, so a tap that hits no vehicle, or
            // a feature without i or gps, clears them.
            TransitData.setSelectedStop(tripRef);
            TransitData.setSelectedVehicle((hitPoint != null && (feature = hitPoint.hasProperty("gps") ? hitPoint : null) != null) ? feature.getStringProperty("gps") : null);
        }
        if (hitPoint == null) {
            // Location picking only happens in view mode; outside view mode hitPoint is always
            // null, so the tap goes to the dot layers.
            if (AreaStateHolder.isLocationPick() && viewMode) {
                double lng = ll.getLongitude();
                double lat = ll.getLatitude();
                GeoPoint geoPoint = new GeoPoint(lng, lat);
                AreaStateHolder.pickedPoint.setValue(geoPoint);
                AreaStateHolder.computeReach();
            } else {
                Collection aDots = this.map.queryRenderedFeatures(hitBox, "a-dot");
                Intrinsics.checkNotNullExpressionValue(aDots, "queryRenderedFeatures(...)");
                if (!aDots.isEmpty()) {
                    // An a-dot hit only raises this flag and leaves the station and stop
                    // selections unchanged.
                    AreaStateHolder.dotTapped.setValue(Boolean.TRUE);
                } else {
                    List bDots = this.map.queryRenderedFeatures(hitBox, "b-dot");
                    Intrinsics.checkNotNullExpressionValue(bDots, "queryRenderedFeatures(...)");
                    Feature feature2 = (Feature) ListUtils.firstOrNull(bDots);
                    Station station = null;
                    if (feature2 != null) {
                        List stationList = (List) TransitData.stations.getValue();
                        // k is an index into the current station list; if getOrNull finds no
                        // station there, the station selection is cleared.
                        int idx = feature2.getNumberProperty("k").intValue();
                        station = (Station) ListUtils.getOrNull(stationList, idx);
                    }
                    // This runs even when no b-dot was hit, so an earlier station is cleared
                    // before stops are checked.
                    AreaStateHolder.selectedStation.setValue(station);
                    if (feature2 == null) {
                        // In route mode stops can't be selected, and the tap is left unconsumed.
                        if (Intrinsics.areEqual(AreaStateHolder.currentMode(), "route")) {
                            return false;
                        }
                        List stops = this.map.queryRenderedFeatures(hitBox, "s-dot", "s-icon");
                        Intrinsics.checkNotNullExpressionValue(stops, "queryRenderedFeatures(...)");
                        Feature hitItem = (Feature) ListUtils.firstOrNull(stops);
                        if (hitItem == null) {
                            return false;
                        }
                        Number stopIdx = hitItem.getNumberProperty("k");
                        NamedItem item = (NamedItem) ListUtils.getOrNull(TransitData.stopList,
                                stopIdx != null ? stopIdx.intValue() : -1);
                        if (item == null) {
                            return false;
                        }
                        AreaStateHolder.selectedStop.setValue(item);
                    }
                }
            }
        }
        // Every path that reaches here consumes the tap, including an a-dot hit, a picked point
        // and a b-dot hit.
        return true;
    }
}
