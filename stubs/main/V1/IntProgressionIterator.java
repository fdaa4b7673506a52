// Stands in for the Kotlin stdlib's IntProgressionIterator (minified; f = hasNext, a() = nextInt).
package V1;

import java.util.NoSuchElementException;

/**
 * Steps through an int progression like the Kotlin class, but is no IntIterator; as there, last
 * must already be the progression's final element.
 */
public final class IntProgressionIterator {
    private final int step;
    private final int finalElement;
    public boolean f;
    private int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.f = step > 0 ? first <= last : first >= last;
        this.next = f ? first : last;
    }

    public int a() {
        int value = next;
        if (value == finalElement) {
            if (!f) {
                throw new NoSuchElementException();
            }
            f = false;
        } else {
            next += step;
        }
        return value;
    }
}
