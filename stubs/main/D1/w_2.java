// Stands in for the Kotlin stdlib's EmptyList (minified; the real object cannot be subclassed): the shared empty, read-only list.
package D1;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class w_2 extends AbstractList<Object> implements RandomAccess {
    public static final w_2 d = new w_2();

    private w_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
