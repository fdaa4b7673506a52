// Stands in for the Kotlin stdlib's SequencesKt.toList: hands on to the real one.
package sequences;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Sequences {
    private Sequences() {
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
