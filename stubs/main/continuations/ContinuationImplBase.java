// Stands in for the Kotlin stdlib's ContinuationImpl: a subclass of the real one.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationImplBase extends ContinuationImpl {
    public ContinuationImplBase(Continuation completion) {
        super(completion);
    }
}
