// Stands in for the Kotlin stdlib's generateSequence(seed, next) iterator: the seed, then next of each value, until null.
package sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class CandidateIterator implements Iterator {
    private final Object nextFunction;
    private Object item;
    private boolean ready = true;

    public CandidateIterator(app.walk.FileTree sequence) {
        this.item = sequence.source;
        this.nextFunction = sequence.option;
    }

    @Override
    public boolean hasNext() {
        if (!ready) {
            item = R.a_2.call(nextFunction, item);
            ready = true;
        }
        return item != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return item;
    }
}
