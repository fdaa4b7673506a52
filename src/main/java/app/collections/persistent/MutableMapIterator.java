/*
 * MapIterator with no added behaviour, used where key iteration over a builder must allow removal.
 */
package app.collections.persistent;

import app.collections.builder.PersistentHashMapBuilder;

public final class MutableMapIterator extends MapIterator {
    public MutableMapIterator(PersistentHashMapBuilder map, TrieNodeIterator[] path) {
        super(map, path);
    }
}
