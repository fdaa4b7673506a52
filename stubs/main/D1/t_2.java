// Stands in for the Kotlin stdlib's asSequence of an iterable (minified): a Sequence over its elements.
package D1;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class t_2 implements Sequence {
    private final Iterable source;

    public t_2(int kind, Object source) {
        this.source = (Iterable) source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
