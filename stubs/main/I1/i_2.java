// Stands in for the Kotlin stdlib's SuspendLambda (minified; i = create with its arguments swapped, n = invokeSuspend): a subclass of the real ContinuationImpl, its base (the arity is the lambda's).
package I1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class i_2 extends ContinuationImpl {
    public i_2(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation i(Continuation completion, Object value);

    public abstract Object n(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return i(completion, value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return n(result);
    }
}
