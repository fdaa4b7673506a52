// Stands in for the Kotlin stdlib's FilteringSequence (minified): keeps the elements whose predicate gives sendWhen; hands on to the real filter.
package X1;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h_2 implements Sequence {
    private final Sequence delegate;

    public h_2(Sequence source, boolean sendWhen, Object predicate) {
        this.delegate = sendWhen ? SequencesKt.filter(source, fn1(predicate))
                : SequencesKt.filterNot(source, fn1(predicate));
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }

    private static Function1 fn1(Object function) {
        return function == null || function instanceof Function1 ? (Function1) function : x -> R.a_2.call(function, x);
    }
}
