// Stands in for the Kotlin stdlib's MapsKt.mapCapacity: hands on to the real one.
package D1;

import kotlin.collections.MapsKt;

public final class MapFactory {
    private MapFactory() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
