// Stand-in for the map renderer (MapLibre Android): a layer drawing a heatmap (kept, not drawn).
package org.maplibre.android.style.layers;

public final class HeatmapLayer extends Layer {
    public HeatmapLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
