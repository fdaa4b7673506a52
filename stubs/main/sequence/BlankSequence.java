// Stands in for the Kotlin stdlib's EmptySequence: hands on to the real one.
package sequence;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class BlankSequence implements Sequence {
    public static final BlankSequence INSTANCE = new BlankSequence();

    private BlankSequence() {
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.emptySequence().iterator();
    }
}
