/*
 * Mutable set view over a PersistentHashMapBuilder that presents entries when kind is 0 and keys
 * otherwise. Reads and removals go straight to the builder, clearing the view clears the builder,
 * and adding is refused for both kinds. The entry iterator yields entries whose setValue writes
 * back to the builder. The key iterator is a MapIterator with key cursors, so both iterators
 * support removal.
 */
package app.collections.persistent;

import app.collections.base.AbstractPersistentSet;
import app.collections.builder.PersistentHashMapBuilder;

import java.util.Iterator;
import java.util.Map;

public final class MapEntriesView extends AbstractPersistentSet {
    public final int kind;
    public final PersistentHashMapBuilder map;

    public MapEntriesView(int kind, PersistentHashMapBuilder map) {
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
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) element;
                // The cast still runs first, so a non-null argument that is not an entry fails
                // with ClassCastException before the unsupported-operation error.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                if (entry == null) {
                    return false;
                }
                Object obj = this.map.get(entry.getKey());
                // A null stored value matches only when the key is present, because a null from
                // get alone does not show membership.
                if (obj != null) {
                    return obj.equals(entry.getValue());
                }
                return entry.getValue() == null && this.map.containsKey(entry.getKey());
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MapEntryIterator(this.map);
            default:
                TrieNodeIterator[] trieNodeIterators = new TrieNodeIterator[8];
                for (int i = 0; i < 8; i++) {
                    trieNodeIterators[i] = new TrieEntryIterator(1);
                }
                return new MutableMapIterator(this.map, trieNodeIterators);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                if (!(element instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) element;
                if (entry == null) {
                    return false;
                }
                // Entry removal passes both key and value to the builder's two-argument remove and
                // returns its result.
                return this.map.remove(entry.getKey(), entry.getValue());
            default:
                PersistentHashMapBuilder map = this.map;
                // For keys, the result reports whether the key was present. An absent key leaves
                // the builder untouched and returns false.
                boolean containsKey = map.containsKey(element);
                if (containsKey) {
                    map.remove(element);
                }
                return containsKey;
        }
    }

}
