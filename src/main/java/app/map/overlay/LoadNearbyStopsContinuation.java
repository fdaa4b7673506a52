/*
 * Resumes loadNearbyStops after a suspension. The result goes to resultValue, the highest bit of
 * resumeLabel is set, and loadNearbyStops is called again with this object, whose fields give room
 * for a node iterator, a layer name and two journeys.
 */
package app.map.overlay;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadNearbyStopsContinuation extends ContinuationImpl {
  public LoadNearbyStopsContinuation(TransitData stateHolder, ContinuationImpl completion) {
    super(completion);
    this.owner = stateHolder;
  }

  public final TransitData owner;

  public Iterator nodeIterator;

  public String layerName;

  public Journey currentItem;

  public Journey nextItem;

  public TransitData stateOwner;

  public Object resultValue;

  public int resumeLabel;

  @Override
  public final Object invokeSuspend(Object result) {
    this.resultValue = result;
    this.resumeLabel |= Integer.MIN_VALUE;
    return this.owner.loadNearbyStops(this);
  }
}
