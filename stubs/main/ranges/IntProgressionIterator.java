// Stands in for the Kotlin stdlib's IntProgressionIterator, with hasNext readable as a field.
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates like the stdlib's IntProgressionIterator, but hasNext is a public writable field here,
 * not private as there.
 */
public final class IntProgressionIterator implements Iterator {
    private final int step;
    private final int finalElement;
    public boolean hasNext;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Object next() {
        return nextInt();
    }
}
