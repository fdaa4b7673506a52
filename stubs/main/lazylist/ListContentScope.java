// Stand-in for the UI toolkit's LazyListScope.
package lazylist;

public interface ListContentScope {
    void items(int count, Object key, Object contentType, Object itemContent);

    static void item(ListContentScope scope, Object content) {
        ((lazy.ItemList) scope).add(content);
    }
}
