// Stand-in for the map renderer (MapLibre Android): the map (camera, style, listeners, rendered-feature queries); nothing is drawn.
package org.maplibre.android.maps;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.CoordinateContainer;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.GeometryCollection;
import org.maplibre.geojson.Point;

public final class MapLibreMap {
    static final double MAX_ZOOM = 25.5;
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final LocationComponent locationComponent = new LocationComponent();
    private final List<OnCameraIdleListener> idleListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private volatile CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0);
    private volatile Style style;
    private Style loadingStyle;
    private boolean idlePending;

    MapLibreMap(MapView view) {
        this.view = view;
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        /** Returns true when the click was handled; later listeners are then not called. */
        boolean onMapClick(LatLng point);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public float getWidth() {
        return view.getWidth();
    }

    public float getHeight() {
        return view.getHeight();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setCameraPosition(CameraPosition position) {
        moveCamera(map -> position);
    }

    /** Jumps to the update's position (an unset centre or zoom keeps the current one); the idle listeners follow on the main looper. */
    public void moveCamera(CameraUpdate update) {
        CameraPosition current = camera;
        CameraPosition next = update.getCameraPosition(this);
        LatLng target = next.target != null ? next.target : current.target;
        double zoom = next.zoom >= 0 ? Math.min(MAX_ZOOM, next.zoom) : current.zoom;
        double latitude = Math.max(-Projection.MAX_LATITUDE, Math.min(Projection.MAX_LATITUDE, target.getLatitude()));
        camera = new CameraPosition(new LatLng(latitude, target.getLongitude()), Math.max(0, zoom));
        scheduleIdle();
    }

    /** Nothing is animated: the camera reaches the end of the ease at once. */
    public void easeCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListeners.add(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    /** A click on the map at a point (the way for the app or a test to tap the map): the click listeners in order until one handles it. */
    public boolean performMapClick(LatLng point) {
        for (OnMapClickListener listener : clickListeners) {
            if (listener.onMapClick(point)) {
                return true;
            }
        }
        return false;
    }

    void scheduleIdle() {
        if (idlePending) {
            return;
        }
        idlePending = true;
        view.mainHandler.post(() -> {
            idlePending = false;
            if (!view.destroyed) {
                for (OnCameraIdleListener listener : idleListeners) {
                    listener.onCameraIdle();
                }
            }
        });
    }

    /** Starts a new empty style (the URI is kept, not fetched) and hands it to the callback on the main looper. */
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        Style next = new Style(uri);
        loadingStyle = next;
        view.mainHandler.post(() -> {
            if (loadingStyle != next || view.destroyed) {
                return;
            }
            style = next;
            if (callback != null) {
                callback.onStyleLoaded(next);
            }
        });
    }

    public Style getStyle() {
        return style;
    }

    /**
     * The features of the named layers' sources (all layers when none is named), top layer first,
     * from layers shown at the current zoom whose filter they pass, with a point of their
     * geometry inside the screen rectangle.
     */
    public List<Feature> queryRenderedFeatures(RectF rect, String... layerIds) {
        List<Feature> found = new ArrayList<>();
        Style current = style;
        if (current == null) {
            return found;
        }
        List<String> ids = Arrays.asList(layerIds);
        double zoom = camera.zoom;
        Set<Feature> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        List<Layer> layers = current.getLayers();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (!ids.isEmpty() && !ids.contains(layer.getId()) || zoom < layer.getMinZoom() || zoom >= layer.getMaxZoom()) {
                continue;
            }
            Source source = current.getSource(layer.getSourceId());
            if (!(source instanceof GeoJsonSource)) {
                continue;
            }
            Expression filter = layer.getFilter();
            for (Feature feature : ((GeoJsonSource) source).querySourceFeatures(null)) {
                if ((filter == null || Boolean.TRUE.equals(filter.evaluate(feature, zoom)))
                        && !seen.contains(feature) && hits(rect, feature.geometry())) {
                    seen.add(feature);
                    found.add(feature);
                }
            }
        }
        return found;
    }

    private boolean hits(RectF rect, Object geometry) {
        if (geometry instanceof Point) {
            Point point = (Point) geometry;
            PointF p = projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
            return p.x >= rect.left && p.x <= rect.right && p.y >= rect.top && p.y <= rect.bottom;
        }
        if (geometry instanceof GeometryCollection) {
            geometry = ((GeometryCollection) geometry).geometries();
        } else if (geometry instanceof CoordinateContainer) {
            geometry = ((CoordinateContainer<?>) geometry).coordinates();
        }
        if (geometry instanceof List) {
            for (Object part : (List<?>) geometry) {
                if (hits(rect, part)) {
                    return true;
                }
            }
        }
        return false;
    }
}
