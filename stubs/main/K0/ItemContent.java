// Stand-in for a lazy list's item content lambda (minified name): shows the item at an index as a text.
package K0;

import java.util.List;

public class ItemContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    private final int id;
    private final List<?> list;

    public ItemContent(int id, List<?> list) {
        this.id = id;
        this.list = list;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = list.get(((Number) index).intValue());
        G.Z3.b(String.valueOf(item), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                ui.ViewKit.composer(composer), 0, 0, 0x1fffe);
        return kotlin.Unit.INSTANCE;
    }
}
