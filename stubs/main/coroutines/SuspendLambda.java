// Stands in for the Kotlin stdlib's SuspendLambda (create takes its arguments swapped): a subclass of the real one.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
