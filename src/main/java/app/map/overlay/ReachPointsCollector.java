/*
 * Builds the point features for the transfer heatmap. Only in "view" mode with the heatmap shown
 * does it collect the stops from TransitData and keep those with a positive transfer count. Each
 * kept stop becomes a point weighted by that count. In every other case it returns an empty
 * FeatureCollection, so callers always receive a collection.
 */
package app.map.overlay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

// Point features for stops with transfers, weighted by their transfer count
public final class ReachPointsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String mode;

  public ReachPointsCollector(String mode, Continuation completion) {
    super(2, completion);
    this.mode = mode;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    return ((ReachPointsCollector) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    ReachPointsCollector reachPointCollector = new ReachPointsCollector(mode, completion);
    return reachPointCollector;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    MathUtils.throwOnFailure(value);
    // Any mode other than "view" takes the else branch and gets an empty collection.
    boolean isView = Intrinsics.areEqual(mode, "view");
    List features = EmptyList.INSTANCE;
    FeatureCollection fromFeatures;
    if (isView) {
      // With the heatmap hidden, features stays empty, and the result clears the points.
      if (TransitData.heatmapVisible.getValue()) {
        ArrayList collectStops = TransitData.collectStops();
        ArrayList transferStops = new ArrayList<>();
        for (Object item : collectStops) {
          // Stops with a count of zero are left out, so they add no weight.
          if (((NamedItem) item).count > 0) {
            transferStops.add(item);
          }
        }
        ArrayList heatPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(transferStops, 10));
        Iterator it = transferStops.iterator();
        while (it.hasNext()) {
          Object next = it.next();
          NamedItem n = (NamedItem) next;
          Feature feature = Feature.fromGeometry(Point.fromLngLat(n.lng, n.lat));
          // The "w" property holds the transfer count that weights each heatmap point.
          feature.addNumberProperty("w", n.count);
          heatPoints.add(feature);
        }
        features = heatPoints;
      }
      fromFeatures = FeatureCollection.fromFeatures(features);
      Intrinsics.checkNotNullExpressionValue(fromFeatures, "fromFeatures(...)");
    } else {
      fromFeatures = FeatureCollection.fromFeatures(features);
    }
    return fromFeatures;
  }

  /** Builds the transfer heatmap points at once, in the caller's context. */
  public final FeatureCollection run() {
    return (FeatureCollection) invokeSuspend(Unit.INSTANCE);
  }
}
