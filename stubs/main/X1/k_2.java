// Stands in for the Kotlin stdlib's SequencesKt (minified; S = take, T = toList): hands on to the real one.
package X1;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
    private k_2() {
    }

    public static Sequence S(Sequence sequence, int n) {
        return SequencesKt.take(sequence, n);
    }

    public static List T(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
