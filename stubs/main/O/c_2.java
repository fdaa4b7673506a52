// Stands in for kotlinx.collections.immutable's PersistentHashMap (minified; f = EMPTY, e = size): hands on to the real one.
package O;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentMap;

public final class c_2 {
    public static final c_2 f = new c_2(ExtensionsKt.persistentHashMapOf());

    public final PersistentMap real;
    public final int e;

    public c_2(PersistentMap real) {
        this.real = real;
        this.e = real.size();
    }

    public boolean containsKey(Object key) {
        return real.containsKey(key);
    }
}
