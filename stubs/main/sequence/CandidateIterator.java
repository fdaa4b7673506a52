// Stands in for the Kotlin stdlib's generateSequence(seed, next) iterator: the seed, then next of the last item, until null.
package sequence;

import app.walk.FileTree;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public final class CandidateIterator implements Iterator {
    private final FileTree sequence;
    private Object nextItem;
    private int nextState = -2;

    public CandidateIterator(FileTree sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = nextState == -2 ? sequence.source : ((Function1) sequence.option).invoke(nextItem);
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
