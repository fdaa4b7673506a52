// Stands in for the Kotlin stdlib's EmptyList: holds the real instance.
package collections;

import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
