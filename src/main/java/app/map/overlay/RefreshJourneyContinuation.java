/*
 * Holds the suspended state of TransitData.refreshJourney: the result it resumed with, its
 * arguments and the journeys it is working on, and the label of the point to resume from.
 */
package app.map.overlay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshJourneyContinuation extends ContinuationImpl {
  public RefreshJourneyContinuation(TransitData stateHolder, ContinuationImpl completion) {
    super(completion);
    this.owner = stateHolder;
  }

  public final TransitData owner;

  public Object resultValue;

  public Object layersArg;

  public Object bounds;

  public Journey currentItem;

  public Journey nextItem;

  public int resumeLabel;

  @Override
  public final Object invokeSuspend(Object result) {
    this.resultValue = result;
    // Setting the sign bit marks the re-entry below as a resumption of this frame, not a fresh
    // call.
    this.resumeLabel |= Integer.MIN_VALUE;
    return this.owner.refreshJourney(null, this);
  }
}
