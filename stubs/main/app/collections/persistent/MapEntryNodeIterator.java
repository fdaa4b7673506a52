// Stands in for kotlinx-collections-immutable's builder entries iterator over one trie node: entries that write through to the builder.
package app.collections.persistent;

public class MapEntryNodeIterator extends TrieNodeIterator {
    public final MapEntryIterator owner;

    public MapEntryNodeIterator(MapEntryIterator owner) {
        this.owner = owner;
    }

    @Override
    public Object next() {
        int i = index;
        index = i + 2;
        return new PersistentMapEntry(owner, buffer[i], buffer[i + 1]);
    }
}
