// Stands in for the Kotlin stdlib's SuspendLambda (create takes its arguments swapped): a subclass of the real one.
package app.coroutines.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ContinuationImpl extends SuspendLambda {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
