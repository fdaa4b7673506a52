// Stands in for the Kotlin stdlib's EmptyList (minified): holds the real instance.
package D1;

import java.util.List;
import kotlin.collections.EmptyList;

public final class w_2 {
    public static final List d = EmptyList.INSTANCE;

    private w_2() {
    }
}
