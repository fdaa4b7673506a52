// Stands in for the Kotlin stdlib's IndexingIterable (withIndex): each element with its index, as D1.z_2.
package D1;

import java.util.Iterator;

public final class LabelKey implements Iterable {
    private final LabelProvider source;

    public LabelKey(LabelProvider source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        Iterator items = (Iterator) source.invoke();
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                return new z_2(index++, items.next());
            }
        };
    }
}
