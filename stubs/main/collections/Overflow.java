// Stands in for the Kotlin stdlib's CollectionsKt.throwIndexOverflow: hands on to the real one.
package collections;

import kotlin.collections.CollectionsKt;

public final class Overflow {
    private Overflow() {
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
