// Stand-in for the UI toolkit's LazyListScope; a = item, b = items.
package t;

public interface LazyListScope {
    void items(int count, Object key, Object contentType, Object itemContent);

    void b(int count, Object key, Object contentType, Object itemContent);

    static void item(LazyListScope scope, Object content) {
        ((lazy.ItemList) scope).add(content);
    }

    static void a(LazyListScope scope, Object content) {
        ((lazy.ItemList) scope).add(content);
    }
}
