// Stands in for the Kotlin stdlib's average of doubles: hands on to the real one.
package numbers;

import kotlin.collections.CollectionsKt;

public final class Statistics {
    private Statistics() {
    }

    public static double average(Iterable values) {
        return CollectionsKt.averageOfDouble(values);
    }
}
