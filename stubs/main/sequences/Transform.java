// Stands in for the Kotlin stdlib's TransformingSequence and DistinctSequence (merged; kind 1 map, 0 distinctBy): hand on to the real ones.
package sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class Transform implements Sequence {
    private final Sequence delegate;

    /** kind 1: map by the function; kind 0: distinctBy the function. */
    public Transform(Sequence source, Object function, int kind) {
        this.delegate = kind == 1 ? SequencesKt.map(source, fn1(function))
                : SequencesKt.distinctBy(source, fn1(function));
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }

    private static Function1 fn1(Object function) {
        return function == null || function instanceof Function1 ? (Function1) function : x -> R.a_2.call(function, x);
    }
}
