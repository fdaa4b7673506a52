// Stand-in for the map renderer (MapLibre Android): a layer drawing filled polygons (kept, not drawn).
package org.maplibre.android.style.layers;

public final class FillLayer extends Layer {
    public FillLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public FillLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
