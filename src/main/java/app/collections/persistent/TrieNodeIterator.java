/*
 * Base per-level cursor: reset points it at a buffer with an exclusive end bound and a start
 * index, and hasNext compares index with that bound. A fresh cursor holds the empty node's buffer
 * with size 0, so it reports no elements until reset.
 */
package app.collections.persistent;

import app.jvm.markers.KMappedMarker;

import java.util.Iterator;

public abstract class TrieNodeIterator implements Iterator, KMappedMarker {
    public int size;
    public int index;
    public Object[] buffer = TrieNode.EMPTY.buffer;

    public final void reset(int size, Object[] buffer, int index) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
