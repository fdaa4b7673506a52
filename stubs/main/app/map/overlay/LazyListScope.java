// Stand-in for the UI toolkit's LazyListScope as named in app.map.overlay.
package app.map.overlay;

public interface LazyListScope {
    void items(int count, Object key, Object contentType, Object itemContent);

    static void item(LazyListScope scope, Object content) {
        ((lazy.ItemList) scope).add(content);
    }
}
