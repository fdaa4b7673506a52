// Stands in for kotlinx.collections.immutable's TrieNodeMutableEntriesIterator: each key/value pair as an entry that writes through to the builder.
package app.collections.persistent;

public final class MapEntryNodeIterator extends TrieNodeIterator {
    public final MapEntryIterator owner;

    public MapEntryNodeIterator(MapEntryIterator owner) {
        this.owner = owner;
    }

    @Override
    public Object next() {
        int index = this.index;
        this.index = index + 2;
        return new PersistentMapEntry(owner, buffer[index], buffer[index + 1]);
    }
}
