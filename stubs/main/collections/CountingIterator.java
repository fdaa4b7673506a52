// Stands in for the Kotlin stdlib's IndexingIterator (withIndex): each element with its index, as IndexedItem.
package collections;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class CountingIterator implements Iterator {
    public final Iterator source;
    private int index;

    public CountingIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        int current = index++;
        if (current < 0) {
            CollectionsKt.throwIndexOverflow();
        }
        return new IndexedItem(current, source.next());
    }
}
