/*
 * Resume frame for AlertRepository.refreshWarnings. On resume it stores the result, sets state's
 * sign bit to mark the call as resumed, and re-enters refreshWarnings with itself.
 */
package app.alerts;

import continuations.ContinuationImplBase;

public final class RouteSaveContinuation extends ContinuationImplBase {
    public Object value;
    public int state;
    public final AlertRepository tree;
    public AlertRepository owner;

    public RouteSaveContinuation(AlertRepository repository, ContinuationImplBase completion) {
        super(completion);
        this.tree = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.tree.refreshWarnings(null, null, this);
    }
}
