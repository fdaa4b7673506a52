// Stands in for the Kotlin stdlib's generateSequence(seedFunction, next) iterator: the seed function's value, then next of the last item, until null.
package app.collections3;

import app.functions.UnaryFunction;
import app.walk.FileTree;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;

public final class CollectionIterator implements Iterator {
    private final FileTree sequence;
    private Object nextItem;
    private int nextState = -2;

    public CollectionIterator(FileTree sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = nextState == -2 ? ((Function0) sequence.source).invoke() : ((UnaryFunction) sequence.option).invoke(nextItem);
        nextState = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState < 0) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextState = -1;
        return result;
    }
}
