// Stands in for the Kotlin stdlib's EmptyList: holds the real instance.
package D1;

import java.util.List;

public final class Features {
    public static final List EMPTY = kotlin.collections.EmptyList.INSTANCE;

    private Features() {
    }
}
