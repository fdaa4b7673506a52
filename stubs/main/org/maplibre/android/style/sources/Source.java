// Stand-in for the map renderer (MapLibre Android): a style's data source, known by its id.
package org.maplibre.android.style.sources;

public abstract class Source {
    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
