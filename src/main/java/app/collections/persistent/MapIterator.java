/*
 * Fail-fast iterator over a PersistentHashMapBuilder's trie that supports removal. It snapshots
 * the builder's modCount, so any outside change makes next throw ConcurrentModificationException.
 * remove deletes the last returned key through the builder. Because the builder's root may have
 * changed, it then rebuilds the per-level cursor path by searching the new root for the key it was
 * about to return. insertEntry performs that search, and PersistentMapEntry also calls it after a
 * write.
 */
package app.collections.persistent;

import app.collections.builder.PersistentHashMapBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.jvm.TypeIntrinsics;
import app.util.MathUtils;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public class MapIterator extends BaseTrieIterator {
    public Object lastKey;
    public boolean canRemove;
    public final PersistentHashMapBuilder map;
    public int modCount;

    public MapIterator(PersistentHashMapBuilder map, TrieNodeIterator[] path) {
        super(map.root, path);
        this.map = map;
        this.modCount = map.modCount;
    }

    /**
     * Each level consumes 5 hash bits, so level 2 uses shift 10. An entry found at a level makes
     * that level the pathIndex. Otherwise the level's cursor is parked at the child's index and
     * the search descends one level.
     */
    public final void insertEntry(int keyHash, TrieNode node, Object insertedKey, int level) {
        int shift = level * 5;
        TrieNodeIterator[] path = this.path;
        // past the maximum depth the node is a collision node searched linearly
        if (shift > 30) {
            TrieNodeIterator iterator = path[level];
            Object[] buffer = node.buffer;
            iterator.reset(buffer.length, buffer, 0);
            while (true) {
                TrieNodeIterator current = path[level];
                // The scan steps 2 slots per key-value pair and has no end bound, so insertedKey
                // must already be in the collision node.
                if (Intrinsics.areEqual(current.buffer[current.index], insertedKey)) {
                    break;
                }
                path[level].index += 2;
            }
            this.pathIndex = level;
            return;
        }
        int positionMask = 1 << MathUtils.hashFragment(keyHash, shift);
        if (node.hasBit(positionMask)) {
            int keyIndex = node.entryKeyIndex(positionMask);
            TrieNodeIterator iterator = path[level];
            Object[] buffer = node.buffer;
            // Each data entry takes two slots, so the cursor's bound is twice the bitmap's bit
            // count: 3 entries give 6.
            iterator.reset(Integer.bitCount(node.bitmap) * 2, buffer, keyIndex);
            this.pathIndex = level;
            return;
        }
        int nodeIndex = node.nodeIndex(positionMask);
        TrieNode childAt = node.childAt(nodeIndex);
        TrieNodeIterator iterator = path[level];
        Object[] buffer = node.buffer;
        iterator.reset(Integer.bitCount(node.bitmap) * 2, buffer, nodeIndex);
        insertEntry(keyHash, childAt, insertedKey, level + 1);
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.modCount) {
            throw new ConcurrentModificationException();
        }
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        TrieNodeIterator current = this.path[this.pathIndex];
        // The key is captured before advancing, because super.next moves the cursor past it and
        // remove needs it.
        this.lastKey = current.buffer[current.index];
        this.canRemove = true;
        return super.next();
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        boolean hasNext = this.hasNext;
        PersistentHashMapBuilder map = this.map;
        if (hasNext) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            TrieNodeIterator current = this.path[this.pathIndex];
            Object key = current.buffer[current.index];
            Object lastKey = this.lastKey;
            TypeIntrinsics.asMutableMap(map).remove(lastKey);
            insertEntry(key != null ? key.hashCode() : 0, map.root, key, 0);
        } else {
            Object lastKey = this.lastKey;
            TypeIntrinsics.asMutableMap(map).remove(lastKey);
        }
        this.lastKey = null;
        this.canRemove = false;
        // Resyncing modCount after the iterator's own change keeps the next call to next from
        // throwing.
        this.modCount = map.modCount;
    }
}
