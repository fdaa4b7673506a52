/*
 * Turns each stop in one layer's node list into a NamedItem with the stop's name, longitude,
 * latitude and code as text. The items are returned as a new list in the same order. Like the
 * other builders here, run executes the body directly, and invoke goes through create.
 */
package app.map.overlay;

import java.util.ArrayList;
import java.util.Iterator;

import app.api.LayerSourceData;
import app.api.Stop;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReachNodeMapper extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LayerSourceData nodeData;

  public ReachNodeMapper(LayerSourceData nodeData, Continuation completion) {
    super(2, completion);
    this.nodeData = nodeData;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    return ((ReachNodeMapper) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    ReachNodeMapper reachNodeMapper = new ReachNodeMapper(nodeData, completion);
    return reachNodeMapper;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    MathUtils.throwOnFailure(value);
    java.util.List nodes = nodeData.nodes;
    // The list is sized in advance from the node count, with 10 used when the size is unknown.
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
    Iterator it = nodes.iterator();
    while (it.hasNext()) {
      Object n = it.next();
      Stop record = (Stop) n;
      // The code is stored as its text form in the item's last field.
      NamedItem nameItem = new NamedItem(record.name, record.lon, record.lat, String.valueOf(record.code));
      arrayList.add(nameItem);
    }
    return arrayList;
  }

  /** Maps the stops at once, in the caller's context. */
  public final java.util.List<NamedItem> run() {
    return (java.util.List<NamedItem>) invokeSuspend(Unit.INSTANCE);
  }
}
