// Stand-in for the map renderer (MapLibre Android): a layer drawing circles (kept, not drawn).
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

public final class CircleLayer extends Layer {
    public CircleLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public CircleLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public CircleLayer withFilter(Expression filter) {
        setFilter(filter);
        return this;
    }
}
