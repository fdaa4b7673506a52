// Stand-in for the map renderer (MapLibre Android): a layer drawing lines (kept, not drawn).
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

public final class LineLayer extends Layer {
    public LineLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public LineLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public LineLayer withFilter(Expression filter) {
        setFilter(filter);
        return this;
    }
}
