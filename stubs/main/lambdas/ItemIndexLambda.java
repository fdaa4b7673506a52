// Stand-in for the UI toolkit's lazy items key lambda: the key of the item at an index, through a selector.
package lambdas;

import java.util.List;

public class ItemIndexLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    private final Object selector;
    private final int id;
    private final List<?> list;

    public ItemIndexLambda(Object selector, int id, List<?> list) {
        this.selector = selector;
        this.id = id;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        Object item = list.get(((Number) index).intValue());
        return selector == null ? item : R.a_2.call(selector, item);
    }
}
