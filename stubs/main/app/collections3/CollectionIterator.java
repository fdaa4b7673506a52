// Stands in for the Kotlin stdlib's generateSequence(seedFunction, next) iterator: the seed function's value, then next of each, until null.
package app.collections3;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class CollectionIterator implements Iterator {
    private final Object seedFunction;
    private final Object nextFunction;
    private Object item;
    // -2 before the seed, 0 when the next value is still to compute, 1 when item is ready.
    private int state = -2;

    public CollectionIterator(app.walk.FileTree sequence) {
        this.seedFunction = sequence.source;
        this.nextFunction = sequence.option;
    }

    @Override
    public boolean hasNext() {
        if (state == -2) {
            item = R.a_2.call(seedFunction);
            state = 1;
        } else if (state == 0) {
            item = R.a_2.call(nextFunction, item);
            state = 1;
        }
        return item != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        return item;
    }
}
