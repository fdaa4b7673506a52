/*
 * Immutable holder that pairs a route shape with a timestamp and a HashMap of keys to indices, all
 * fixed at construction.
 */
package app.map.overlay;

import java.util.HashMap;

import app.api.LayerSourceData;

public final class ShapeCacheEntry {
    public final long timestamp;
    public final LayerSourceData shape;
    public final HashMap indexByKey;

    public ShapeCacheEntry(long timestamp, LayerSourceData shape, HashMap indexByKey) {
        this.timestamp = timestamp;
        this.shape = shape;
        this.indexByKey = indexByKey;
    }

}
