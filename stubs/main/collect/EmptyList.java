// Stands in for the Kotlin stdlib's EmptyList: holds the real instance.
package collect;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}
