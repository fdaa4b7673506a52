// Stands in for kotlinx.collections.immutable's PersistentOrderedSetIterator (minified): a subclass of the real one.
package P;

import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;

public final class c_2 extends PersistentOrderedSetIterator {
    public c_2(Object firstElement, O.c_2 map) {
        super(firstElement, map.real);
    }
}
