// Stands in for the Kotlin stdlib's IndexedValue (minified; a = index, b = value).
package D1;

import java.util.Objects;
import kotlin.collections.IndexedValue;

/**
 * Holds index a and value b as bare fields, lacking IndexedValue's getters, componentN and copy.
 */
public final class z_2 {
    public final int a;
    public final Object b;

    public z_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z_2 && ((z_2) other).a == a && Objects.equals(((z_2) other).b, b);
    }

    @Override
    public int hashCode() {
        return new IndexedValue(a, b).hashCode();
    }

    @Override
    public String toString() {
        return new IndexedValue(a, b).toString();
    }
}
