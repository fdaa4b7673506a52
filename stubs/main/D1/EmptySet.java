// Stands in for the Kotlin stdlib's EmptySet: holds the real instance.
package D1;

import java.util.Set;

public final class EmptySet {
    public static final Set EMPTY = kotlin.collections.EmptySet.INSTANCE;

    private EmptySet() {
    }
}
