// Stands in for the Kotlin stdlib's ContinuationImpl (n = invokeSuspend; create may take its arguments swapped): a subclass of the real one.
package I1;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    /** A suspend lambda's body: the arity is the lambda's, the completion the real one. */
    public ContinuationImpl(int arity, Continuation completion) {
        super(completion);
    }

    public Object n(Object result) {
        throw new IllegalStateException("invokeSuspend has not been overridden");
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
