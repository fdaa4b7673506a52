// Stand-in for the map renderer (MapLibre Android): a layer drawing icons and texts (kept, not drawn).
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

public final class SymbolLayer extends Layer {
    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public SymbolLayer withFilter(Expression filter) {
        setFilter(filter);
        return this;
    }
}
