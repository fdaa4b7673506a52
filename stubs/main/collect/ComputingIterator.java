// Stands in for the Kotlin stdlib's AbstractIterator, with its state (0 not ready, 1 ready, 2 done, 3 failed) and next value as fields.
package collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ComputingIterator implements Iterator {
    public int state;
    public Object nextValue;

    /** Sets nextValue and state 1, or state 2 when there is no next value. */
    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        if (state == 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (state == 0) {
            state = 3;
            computeNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        return nextValue;
    }
}
