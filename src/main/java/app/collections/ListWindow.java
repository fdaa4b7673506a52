/*
 * Gives a bounds-checked view of part of a persistent list without copying it. Each read adds the
 * stored offset to the index and reads the source. Taking a slice of a window builds a new window
 * directly on the same source, so windows never wrap other windows.
 */
package app.collections;

import app.collections2.PersistentListBase;
import app.stdlib.BaseList;
import app.support.AppDimensions;

import java.util.List;

/* A view of the range [offset, end) of the source list. */
public final class ListWindow extends BaseList {
    public final PersistentListBase source;
    public final int size;
    public final int offset;

    public ListWindow(PersistentListBase source, int i, int i2) {
        this.source = source;
        this.offset = i;
        AppDimensions.checkRange(i, i2, source.getSize());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        AppDimensions.checkIndex(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override
    public final List subList(int i, int i2) {
        AppDimensions.checkRange(i, i2, this.size);
        PersistentListBase list = this.source;
        int start = this.offset;
        // The offset is added to both ends so the new window indexes the source directly; e.g.
        // offset 3 with subList(1, 4) covers source [4, 7).
        return new ListWindow(list, i + start, start + i2);
    }
}
