/*
 * Read-only map entry whose equality, hash and text follow the Map.Entry contract, so it equals
 * any Map.Entry with equal key and value. setValue always throws.
 */
package app.collections.persistent;

import kotlin.jvm.internal.Intrinsics;
import app.jvm.markers.KMappedMarker;

import java.util.Map;

public class ImmutableEntry implements Map.Entry<Object, Object>, KMappedMarker {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        Map.Entry other = obj instanceof Map.Entry ? (Map.Entry) obj : null;
        // The value is read through getValue() rather than the field, so a subclass that overrides
        // getValue is compared, hashed and printed by its current value.
        return other != null && Intrinsics.areEqual(other.getKey(), this.key) && Intrinsics.areEqual(other.getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int rawHashCode = obj != null ? obj.hashCode() : 0;
        Object value = getValue();
        // The result is the key hash XOR the value hash, with null counting as 0; a key and value
        // with equal hashes give 0.
        return rawHashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return this.key + "=" + getValue();
    }

}
