// Stands in for the Kotlin stdlib's IntProgression, with its first, last and step readable as fields.
package ranges;

import java.util.Iterator;

public final class IntProgression implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(kotlin.ranges.IntProgression real) {
        this.first = real.getFirst();
        this.last = real.getLast();
        this.step = real.getStep();
    }

    @Override
    public Iterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
