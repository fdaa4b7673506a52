// Stand-in for the map renderer (MapLibre Android): a map style, keeping its sources, layers in drawing order, and images.
package org.maplibre.android.maps;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;

public final class Style {
    private final String uri;
    private final Map<String, Source> sources = new ConcurrentHashMap<>();
    private final List<Layer> layers = new CopyOnWriteArrayList<>();
    private final Map<String, Bitmap> images = new ConcurrentHashMap<>();

    Style(String uri) {
        this.uri = uri;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public String getUri() {
        return uri;
    }

    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    public void addImages(HashMap<String, Bitmap> images) {
        this.images.putAll(images);
    }

    public void removeImage(String name) {
        images.remove(name);
    }

    public Bitmap getImage(String name) {
        return images.get(name);
    }

    public void addSource(Source source) {
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    /** Adds the layer on top of all others. */
    public void addLayer(Layer layer) {
        layers.add(layer);
    }

    /** Adds the layer just under the named one, or on top when there is no such layer. */
    public void addLayerBelow(Layer layer, String below) {
        synchronized (layers) {
            Layer other = getLayer(below);
            layers.add(other != null ? layers.indexOf(other) : layers.size(), layer);
        }
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.getId().equals(id)) {
                return layer;
            }
        }
        return null;
    }

    /** The layers from the bottom one up. */
    public List<Layer> getLayers() {
        return new ArrayList<>(layers);
    }
}
