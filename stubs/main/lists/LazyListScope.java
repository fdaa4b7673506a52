// Stand-in for the UI toolkit's LazyListScope.
package lists;

public interface LazyListScope {
    void items(int count, Object key, Object contentType, Object itemContent);

    static void item(LazyListScope scope, Object content) {
        ((lazy.ItemList) scope).add(content);
    }
}
