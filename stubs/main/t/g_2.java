// Stand-in for the UI toolkit's LazyListScope (minified name): a = item, b = items.
package t;

public interface g_2 {
    void b(int count, Object key, Object contentType, Object itemContent);

    static void a(g_2 scope, Object content) {
        ((lazy.ItemList) scope).add(content);
    }
}
