/*
 * Holds the suspended state of TransitData.refreshJourneys across its suspension points: the
 * resume result, the label and the journey iterator it was walking.
 */
package app.map.overlay;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshJourneysContinuation extends ContinuationImpl {

  public Object resultValue;
  public int resumeLabel;
  public final TransitData owner;

  public Iterator nodeIterator;
  public TransitData stateOwner;

  public RefreshJourneysContinuation(TransitData base, ContinuationImpl completion) {
    super(completion);
    owner = base;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    resultValue = result;
    // The sign bit flags the call below as the resumption of this frame rather than a new one.
    resumeLabel |= Integer.MIN_VALUE;
    return owner.refreshJourneys(this);
  }
}
