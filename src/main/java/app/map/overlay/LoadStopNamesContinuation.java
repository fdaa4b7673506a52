/*
 * Resumes loadStopNames: invokeSuspend stores the result, sets the highest bit of resumeLabel and
 * calls loadStopNames again with this object, which also carries two TransitData fields for that
 * method.
 */
package app.map.overlay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStopNamesContinuation extends ContinuationImpl {
  public LoadStopNamesContinuation(TransitData stateHolder, ContinuationImpl completion) {
    super(completion);
    this.owner = stateHolder;
  }

  public final TransitData owner;

  public TransitData stateOwner;

  public TransitData gridOwner;

  public Object resultValue;

  public int resumeLabel;

  @Override
  public final Object invokeSuspend(Object result) {
    this.resultValue = result;
    this.resumeLabel |= Integer.MIN_VALUE;
    return this.owner.loadStopNames(this);
  }
}
