package app.map.overlay;

import java.util.List;

/**
 * The content type of a lazy list's item at an index, for lists that give none: every item of
 * {@code list} has the same (null) type, so any item may reuse any other's slot.
 */
public final class ListItemAccessor implements kotlin.jvm.functions.Function1<Object, Object> {
    public final List list;
    public final int kind;

    public ListItemAccessor(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        list.get(((Number) index).intValue());
        return null;
    }
}
