// Stand-in for the UI toolkit's lazy items key lambda: the item at an index is its own key.
package C;

import java.util.List;

public class ItemKeyFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int id;
    private final List<?> list;

    public ItemKeyFunction(int id, List<?> list) {
        this.id = id;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return list.get(((Number) index).intValue());
    }
}
