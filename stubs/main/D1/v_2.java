// Stands in for the Kotlin stdlib's EmptyIterator (minified): holds the real instance.
package D1;

import java.util.Iterator;

public final class v_2 {
    public static final Iterator d = kotlin.collections.EmptyIterator.INSTANCE;

    private v_2() {
    }
}
