/*
 * Carries loadAlerts across suspensions. On resume, invokeSuspend stores the result, sets the
 * highest bit of resumeLabel and calls loadAlerts again with this same object, whose public fields
 * give that method room for a list, an iterator and a current journey.
 */
package app.map.overlay;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAlertsContinuation extends ContinuationImpl {
  public LoadAlertsContinuation(TransitData stateHolder, ContinuationImpl completion) {
    super(completion);
    this.owner = stateHolder;
  }

  public final TransitData owner;

  public Journey currentItem;

  public List items;

  public Iterator itemIterator;

  public TransitData stateOwner;

  public Object resultValue;

  public int resumeLabel;

  @Override
  public final Object invokeSuspend(Object result) {
    this.resultValue = result;
    this.resumeLabel |= Integer.MIN_VALUE;
    return this.owner.loadAlerts(this);
  }
}
