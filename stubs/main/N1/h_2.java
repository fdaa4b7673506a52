// Stands in for the Kotlin stdlib's sequence operations (minified, merged): sortedWith when given a Comparator, else flatMap of a function giving sequences; hands on to the real ones.
package N1;

import java.util.Iterator;
import java.util.Comparator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h_2 implements Sequence {
    private final Sequence delegate;

    public h_2(Sequence source, Object operation) {
        this.delegate = operation instanceof Comparator
                ? SequencesKt.sortedWith(source, (Comparator) operation)
                : SequencesKt.flatMap(source, fn1(operation));
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }

    private static Function1 fn1(Object function) {
        return function == null || function instanceof Function1 ? (Function1) function : x -> R.a_2.call(function, x);
    }
}
