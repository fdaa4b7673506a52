// Stands in for the Kotlin stdlib's EmptySet (read as a Set by its one caller, the expanded legs): holds the real instance.
package collections;

import java.util.Set;

public final class NoItems {
    public static final Set INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    private NoItems() {
    }
}
