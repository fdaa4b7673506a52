/*
 * Merges stop occurrences from all features of one layer into one NamedItem per stop name and
 * position, rounded to thousandths of a degree. For each merged stop, it counts how many of those
 * occurrences are transfer points. The first occurrence of a key fixes the item's coordinates and
 * category. The result is the list of merged items, in the order of a HashMap's values.
 */
package app.map.overlay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import app.api.LayerData;
import app.api.LayerFeatureInfo;
import app.api.NodeGeometry;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Groups stops by name and rounded position, counting transfers on features without flag 16
public final class ReachNodeAggregator extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LayerData layerData;

  public ReachNodeAggregator(LayerData layerData, Continuation completion) {
    super(2, completion);
    this.layerData = layerData;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    return ((ReachNodeAggregator) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    ReachNodeAggregator reachNodeAggregator = new ReachNodeAggregator(layerData, completion);
    return reachNodeAggregator;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    MathUtils.throwOnFailure(value);
    LayerData layerData = this.layerData;
    HashMap node = new HashMap<>();
    // Features without geometry are skipped.
    for (LayerFeatureInfo layerInfo : (ArrayList<LayerFeatureInfo>) layerData.features) {
      NodeGeometry geometry = layerInfo.geometry;
      if (geometry == null) {
        continue;
      }
      String[] strArr = geometry.names;
      // The lngs, lats and transfers arrays are read with the same index as names, so they must be
      // at least as long as names.
      int arrayLen = strArr.length;
      for (int i5 = 0; i5 < arrayLen; i5++) {
        String id0 = strArr[i5];
        double lng = geometry.lngs[i5];
        double lat = geometry.lats[i5];
        // Example: "Main" at 12.34567, 45.6789 becomes "Main|12346|45679", so occurrences about
        // 0.0005° apart or less can share one key.
        String key = (id0 + "|" + Math.round(lng * 1000.0) + "|" + Math.round(lat * 1000.0));
        Object item = node.get(key);
        if (item == null) {
          item = new NamedItem(geometry.names[i5], geometry.lngs[i5], geometry.lats[i5], "");
          ((NamedItem) item).category = layerInfo.type;
          node.put(key, item);
        }
        NamedItem n = (NamedItem) item;
        // The last stop of a feature never adds to the count.
        if (i5 < geometry.names.length - 1) {
          // Only transfer stops on features without flag 16 add to the count, but stops on flagged
          // features still create items.
          if (geometry.transfers[i5] && (layerInfo.flags & 16) == 0) {
            n.count++;
          }
        }
      }
    }
    Collection collection = node.values();
    Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
    return CollectionsKt.toList((Iterable) collection);
  }

  /** Groups the stops at once, in the caller's context. */
  public final java.util.List<NamedItem> run() {
    return (java.util.List<NamedItem>) invokeSuspend(Unit.INSTANCE);
  }
}
