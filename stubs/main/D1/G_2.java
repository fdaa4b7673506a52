// Stands in for the Kotlin stdlib's windowed iterator (minified): the rows of three elements of a list, the last one shorter.
package D1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class G_2 implements Iterator {
    private static final int SIZE = 3;
    private final Iterator source;

    public G_2(Iterator source, Object completion) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        if (!source.hasNext()) {
            throw new NoSuchElementException();
        }
        ArrayList window = new ArrayList(SIZE);
        while (window.size() < SIZE && source.hasNext()) {
            window.add(source.next());
        }
        return window;
    }
}
