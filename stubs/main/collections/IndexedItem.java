// Stands in for the Kotlin stdlib's IndexedValue.
package collections;

import java.util.Objects;
import kotlin.collections.IndexedValue;

/**
 * Never equals a real IndexedValue, though its hashCode and toString match one's.
 */
public final class IndexedItem {
    public final int index;
    public final Object value;

    public IndexedItem(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedItem && ((IndexedItem) other).index == index
                && Objects.equals(((IndexedItem) other).value, value);
    }

    @Override
    public int hashCode() {
        return new IndexedValue(index, value).hashCode();
    }

    @Override
    public String toString() {
        return new IndexedValue(index, value).toString();
    }
}
