// Stands in for the Kotlin stdlib's Sequence: a subinterface of the real one.
package sequence;

import kotlin.sequences.Sequence;

public interface SourceSequence extends Sequence {
}
