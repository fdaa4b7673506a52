// Stands in for the Kotlin stdlib's AbstractMap (base of the persistent hash map): its entries read from the map's trie.
package app.collections.base;

import app.collections.persistent.PersistentHashMap;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public abstract class AbstractPersistentMap extends AbstractMap {
    /** The entries, in trie order, as a read-only snapshot of this persistent (unchanging) map. */
    @Override
    public Set entrySet() {
        LinkedHashMap entries = new LinkedHashMap();
        ((PersistentHashMap) this).root.collectEntries(entries);
        return Collections.unmodifiableSet(entries.entrySet());
    }
}
