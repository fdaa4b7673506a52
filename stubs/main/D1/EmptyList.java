// Stands in for the Kotlin stdlib's EmptyList: an empty, read-only list handing on to the real one.
package D1;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyList extends AbstractList implements RandomAccess {
    public static final EmptyList d = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        return kotlin.collections.EmptyList.INSTANCE.get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
