// Stand-in for the map renderer (MapLibre Android): a GeoJSON source keeping the latest data set on it.
package org.maplibre.android.style.sources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Geometry;

public final class GeoJsonSource extends Source {
    private volatile List<Feature> features = Collections.emptyList();

    public GeoJsonSource(String id) {
        super(id);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        setGeoJson(features);
    }

    public GeoJsonSource(String id, Feature feature) {
        super(id);
        setGeoJson(feature);
    }

    public GeoJsonSource(String id, Geometry geometry) {
        super(id);
        setGeoJson(geometry);
    }

    /** Replaces the source's data with the collection (null: none). */
    public void setGeoJson(FeatureCollection collection) {
        List<Feature> list = collection != null ? collection.features() : null;
        features = list != null ? Collections.unmodifiableList(new ArrayList<>(list)) : Collections.emptyList();
    }

    public void setGeoJson(Feature feature) {
        features = feature != null ? Collections.singletonList(feature) : Collections.emptyList();
    }

    public void setGeoJson(Geometry geometry) {
        setGeoJson(geometry != null ? Feature.fromGeometry(geometry) : null);
    }

    /** The source's current features passing the filter (every one when it is null). */
    public List<Feature> querySourceFeatures(Expression filter) {
        List<Feature> current = features;
        if (filter == null) {
            return current;
        }
        List<Feature> passing = new ArrayList<>();
        for (Feature feature : current) {
            if (Boolean.TRUE.equals(filter.evaluate(feature, Double.NaN))) {
                passing.add(feature);
            }
        }
        return passing;
    }
}
