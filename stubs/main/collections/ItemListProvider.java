// Stands in for the Kotlin stdlib's asSequence of an iterable: a Sequence over its elements.
package collections;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class ItemListProvider implements Sequence {
    private final Iterable source;

    public ItemListProvider(int kind, Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
