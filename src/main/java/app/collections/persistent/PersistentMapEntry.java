/*
 * Entry yielded while iterating a builder. Its setValue changes the local value, returns the old
 * one, and also writes into the builder when the key is still present. After that write it
 * repositions the owning MapIterator at the key it was about to return and resyncs its modCount,
 * so iteration continues without ConcurrentModificationException.
 */
package app.collections.persistent;

import app.collections.builder.PersistentHashMapBuilder;

import java.util.NoSuchElementException;

public final class PersistentMapEntry extends ImmutableEntry {
    public Object currentValue;
    public final MapEntryIterator owner;

    public PersistentMapEntry(MapEntryIterator owner, Object key, Object value) {
        super(key, value);
        this.owner = owner;
        this.currentValue = value;
    }

    @Override
    public final Object getValue() {
        return this.currentValue;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.currentValue;
        this.currentValue = newValue;
        MapIterator mapIterator = (MapIterator) this.owner.iterator;
        PersistentHashMapBuilder builder = mapIterator.map;
        Object key = this.key;
        // If the key has been removed in the meantime, only this entry's copy changes and the
        // builder is left as it is.
        if (!builder.containsKey(key)) {
            return oldValue;
        }
        boolean hasNext = mapIterator.hasNext;
        if (hasNext) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            TrieNodeIterator current = mapIterator.path[mapIterator.pathIndex];
            Object curKey = current.buffer[current.index];
            builder.put(key, newValue);
            // restore the iterator position after the structural update
            mapIterator.insertEntry(curKey != null ? curKey.hashCode() : 0, builder.root, curKey, 0);
        } else {
            builder.put(key, newValue);
        }
        mapIterator.modCount = builder.modCount;
        return oldValue;
    }

}
