// Stands in for the Kotlin stdlib's EmptyMap: holds the real instance.
package D1;

import java.util.Map;

public final class EmptyMap {
    public static final Map d = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
