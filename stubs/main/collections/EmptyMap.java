// Stands in for the Kotlin stdlib's EmptyMap: holds the real instance.
package collections;

import java.util.Map;

public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
