// Stands in for the Kotlin stdlib's TransformingSequence and DistinctSequence (minified, merged; kind 1 map, 0 distinctBy): the same as sequences.Transform.
package X1;

import kotlin.sequences.Sequence;

public final class c_2 extends sequences.Transform {
    /** kind 1: map by the function; kind 0: distinctBy the function. */
    public c_2(Sequence source, Object function, int kind) {
        super(source, function, kind);
    }
}
