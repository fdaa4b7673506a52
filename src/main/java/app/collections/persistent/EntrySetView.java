/*
 * Read-only set view over a PersistentHashMap that shows the map's entries when kind is 0 and its
 * keys for any other kind. The size is the map's size either way. Iteration walks the map's trie
 * with eight per-level cursors, each producing entries or keys.
 */
package app.collections.persistent;

import app.collections.base.AbstractPersistentEntrySet;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractPersistentEntrySet {
    public final PersistentHashMap map;

    public EntrySetView(PersistentHashMap map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry<?, ?> entry = (Map.Entry) element;
                // For the entry view, a stored null value counts as a match only if the key is
                // really present, because a null from get alone does not prove membership.
                if (entry != null) {
                    Object obj = this.map.get(entry.getKey());
                    if (obj != null) {
                        return obj.equals(entry.getValue());
                    }
                    return entry.getValue() == null && this.map.containsKey(entry.getKey());
                }
                return false;
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Eight cursors match the trie depth used by MapIterator: levels 0–6 use 5-bit
                // hash slices (shift up to 30), and level 7 (shift 35) holds collision nodes.
                TrieNodeIterator[] entryIterators = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    entryIterators[i] = new TrieEntryIterator(0);
                }
                return new TrieIterator(this.map.root, entryIterators);
            default:
                TrieNodeIterator[] keyIterators = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    keyIterators[i] = new TrieEntryIterator(1);
                }
                return new TrieIterator(this.map.root, keyIterators);
        }
    }

    public final int kind;

}
