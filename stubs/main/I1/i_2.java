// Stands in for the Kotlin stdlib's SuspendLambda (minified; i = create with its arguments swapped, n = invokeSuspend): a subclass of the real one.
package I1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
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
