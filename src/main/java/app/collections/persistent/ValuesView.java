/*
 * Read-only collection of a PersistentHashMap's values. Its size is the map's size, containment
 * delegates to containsValue, and iteration walks the trie with eight value cursors. A value
 * stored under several keys appears once per key.
 */
package app.collections.persistent;

import app.collections.base.AbstractPersistentCollection;

import java.util.Iterator;

public final class ValuesView extends AbstractPersistentCollection {
    public final PersistentHashMap map;

    public ValuesView(PersistentHashMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final Iterator iterator() {
        TrieNodeIterator[] trieNodeIterators = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            trieNodeIterators[i] = new TrieEntryIterator(2);
        }
        return new TrieIterator(this.map.root, trieNodeIterators);
    }
}
