// Stands in for the Kotlin stdlib's SuspendLambda (create takes its arguments swapped): a subclass of the real ContinuationImpl, its base (the arity is the lambda's).
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
