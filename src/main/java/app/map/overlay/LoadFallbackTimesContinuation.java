/*
 * Resumes loadFallbackTimes: invokeSuspend keeps the result in resultValue, sets the highest bit
 * of resumeLabel, and calls loadFallbackTimes again with this object as its continuation.
 */
package app.map.overlay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFallbackTimesContinuation extends ContinuationImpl {
  public LoadFallbackTimesContinuation(TransitData stateHolder, ContinuationImpl completion) {
    super(completion);
    this.owner = stateHolder;
  }

  public final TransitData owner;

  public Object resultValue;

  public int resumeLabel;

  @Override
  public final Object invokeSuspend(Object result) {
    this.resultValue = result;
    this.resumeLabel |= Integer.MIN_VALUE;
    return this.owner.loadFallbackTimes(this);
  }
}
