/*
 * Resume frame for AlertRepository.refreshAlertsFor, holding the values kept across suspension. On
 * resume it stores the result, sets label's sign bit to mark the call as resumed, and re-enters
 * refreshAlertsFor with itself.
 */
package app.alerts;

import app.api.LayerKey;

import continuations.ContinuationImplBase;

import java.util.Iterator;

public final class RouteLoadContinuation extends ContinuationImplBase {
    public Object value;
    public int label;
    public final AlertRepository tree;
    public AlertRepository owner;
    public LayerKey entry;
    public Iterator iterator;
    public long position;

    public RouteLoadContinuation(AlertRepository repository, ContinuationImplBase completion) {
        super(completion);
        this.tree = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.tree.refreshAlertsFor(null, this);
    }
}
