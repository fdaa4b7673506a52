// Stand-in for the map renderer (MapLibre Android): a style layer, keeping its source, properties, filter and zoom range.
package org.maplibre.android.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

import org.maplibre.android.style.expressions.Expression;

public abstract class Layer {
    private final String id;
    private final String sourceId;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();
    private Expression filter;
    private float minZoom = 0;
    private float maxZoom = 24;

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    /** Sets each property by its name, replacing an earlier value of the same name. */
    public void setProperties(PropertyValue<?>... values) {
        synchronized (properties) {
            for (PropertyValue<?> value : values) {
                properties.put(value.name, value);
            }
        }
    }

    /** The property of that style-spec name (e.g. "circle-color"), or null when never set. */
    public PropertyValue<?> getProperty(String name) {
        synchronized (properties) {
            return properties.get(name);
        }
    }

    public void setFilter(Expression filter) {
        this.filter = filter;
    }

    public Expression getFilter() {
        return filter;
    }

    /** The layer is shown from this zoom on (inclusive). */
    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public float getMinZoom() {
        return minZoom;
    }

    /** The layer is shown below this zoom (exclusive). */
    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }
}
