// Stands in for the Kotlin stdlib's EmptyList: holds the real instance.
package D1;

import java.util.List;

public final class EmptyList {
    public static final List d = kotlin.collections.EmptyList.INSTANCE;

    private EmptyList() {
    }
}
