/*
 * Immutable hash map backed by a trie at root, with the size cached beside it. Every lookup or
 * update hashes the key (null hashes to 0) and starts at level 0. put never changes this map; it
 * returns either this map or a new one.
 */
package app.collections.persistent;

import app.collections.base.AbstractPersistentMap;
import app.collections3.Pair;

public class PersistentHashMap extends AbstractPersistentMap {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);
    public final TrieNode root;
    public final int size;

    public PersistentHashMap(TrieNode node, int size) {
        this.root = node;
        this.size = size;
    }

    public final PersistentHashMap put(Object key, Pair value) {
        int rawHashCode = key != null ? key.hashCode() : 0;
        LongArrayList mutationResult = this.root.put(rawHashCode, 0, key, value);
        // A null result means the trie did not change, so the same instance is returned. Otherwise
        // the result carries the new root and a size change to add.
        if (mutationResult == null) {
            return this;
        }
        return new PersistentHashMap((TrieNode) mutationResult.array, this.size + mutationResult.size);
    }

    @Override
    public boolean containsKey(Object key) {
        int rawHashCode = key != null ? key.hashCode() : 0;
        return this.root.containsKey(rawHashCode, 0, key);
    }

    @Override
    public Object get(Object key) {
        int rawHashCode = key != null ? key.hashCode() : 0;
        return this.root.get(rawHashCode, 0, key);
    }
}
