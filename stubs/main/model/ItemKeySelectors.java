// Stand-in for the UI toolkit's lazy items key selector lambda: an item is its own key.
package model;

public class ItemKeySelectors implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int id;

    public ItemKeySelectors(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
