// Stands in for kotlinx.collections.immutable's PersistentHashMapBuilder: a mutable map over a hash trie, counting its changes (modCount).
package app.collections.builder;

import app.collections.persistent.LongArrayList;
import app.collections.persistent.TrieNode;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

public final class PersistentHashMapBuilder extends AbstractMap {
    public TrieNode root;
    public int size;
    public int modCount;

    public PersistentHashMapBuilder(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    private static int hash(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return root.containsKey(hash(key), 0, key);
    }

    @Override
    public Object get(Object key) {
        return root.get(hash(key), 0, key);
    }

    @Override
    public Object put(Object key, Object value) {
        Object previous = get(key);
        // Each change copies nodes along the path; the library's builder edits its own nodes in
        // place.
        LongArrayList result = root.put(hash(key), 0, key, value);
        if (result != null) {
            root = (TrieNode) result.array;
            size += result.size;
            modCount++;
        }
        return previous;
    }

    @Override
    public Object remove(Object key) {
        Object previous = get(key);
        TrieNode changed = root.remove(hash(key), 0, key);
        if (changed != root) {
            root = changed;
            size--;
            modCount++;
        }
        return previous;
    }

    @Override
    public boolean remove(Object key, Object value) {
        if (!containsKey(key) || !Objects.equals(get(key), value)) {
            return false;
        }
        remove(key);
        return true;
    }

    @Override
    public void clear() {
        root = TrieNode.EMPTY;
        size = 0;
        modCount++;
    }

    /** The entries as a read-only snapshot taken now. */
    @Override
    public Set entrySet() {
        // Removing through this set throws; the library's entry set is a live view writing through
        // to the map.
        LinkedHashMap entries = new LinkedHashMap();
        root.collectEntries(entries);
        return Collections.unmodifiableSet(entries.entrySet());
    }
}
