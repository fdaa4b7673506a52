// Stands in for the Kotlin stdlib's SuspendLambda (create takes its arguments swapped): a subclass of the real ContinuationImpl, its base (the arity is the lambda's).
package tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendBlock extends ContinuationImpl {
    public SuspendBlock(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
