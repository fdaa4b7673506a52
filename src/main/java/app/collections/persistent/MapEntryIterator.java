/*
 * Adapter iterator with two modes. Kind 1 reads a VectorGroup's node list and refuses removal.
 * Kind 0 walks a PersistentHashMapBuilder through a MapIterator and forwards removal to it. In
 * kind 0, every per-level cursor is built with this adapter as its owner, which lets a yielded
 * entry reach the MapIterator to write updates through it.
 */
package app.collections.persistent;

import app.collections.builder.PersistentHashMapBuilder;
import app.jvm.markers.KMappedMarker;
import app.vector.VectorGroup;
import app.vector.VectorNode;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Iterator iterator;

    public MapEntryIterator(VectorGroup vectorGroup) {
        this.kind = 1;
        this.iterator = vectorGroup.nodes.iterator();
    }

    public MapEntryIterator(PersistentHashMapBuilder map) {
        this.kind = 0;
        TrieNodeIterator[] iterators = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new MapEntryNodeIterator(this);
        }
        this.iterator = new MapIterator(map, iterators);
    }

    @Override
    public final boolean hasNext() {
        Iterator iterator = this.iterator;
        switch (this.kind) {
            case 0:
                return ((MapIterator) iterator).hasNext;
            default:
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        Iterator iterator = this.iterator;
        switch (this.kind) {
            case 0:
                return (Map.Entry) ((MapIterator) iterator).next();
            default:
                // Kind 1 casts each list element to VectorNode.
                return (VectorNode) iterator.next();
        }
    }

    @Override
    public final void remove() {
        Iterator iterator = this.iterator;
        switch (this.kind) {
            case 0:
                ((MapIterator) iterator).remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

}
