// Stands in for the Kotlin stdlib's Sequence::iterator function of flatten (minified).
package X1;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class n_2 implements Function1 {
    public static final n_2 l = new n_2();

    private n_2() {
    }

    @Override
    public Object invoke(Object sequence) {
        return ((Sequence) sequence).iterator();
    }
}
