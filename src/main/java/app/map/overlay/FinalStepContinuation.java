package app.map.overlay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FinalStepContinuation extends ContinuationImpl {
  public FinalStepContinuation(TransitData stateHolder, ContinuationImpl completion) {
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
