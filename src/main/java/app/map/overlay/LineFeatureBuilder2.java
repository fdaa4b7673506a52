package app.map.overlay;

import java.util.ArrayList;
import java.util.List;

import app.api.LayerSourceData;
import app.api.VectorEntry;
import app.home.TransitColors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;

public final class LineFeatureBuilder2 extends SuspendLambda implements Function2<Object, Object, Object> {
  public final boolean metric;

  public LineFeatureBuilder2(boolean metric, Continuation completion) {
    super(2, completion);
    this.metric = metric;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    return ((LineFeatureBuilder2) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    LineFeatureBuilder2 lineFeatureBuilder2 = new LineFeatureBuilder2(metric, completion);
    return lineFeatureBuilder2;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    MathUtils.throwOnFailure(value);
    TransitData stateHolder = TransitData.instance;
    ArrayList arrayList = new ArrayList<>();
    if ((boolean) TransitData.hasResults.getValue() &&
        Intrinsics.areEqual(AreaStateHolder.currentMode(), "view")) {
      ArrayList arrayList2 = TransitData.parseSearchTerms();
      for (Journey journey : (List<Journey>) TransitData.getJourneys()) {
        LayerSourceData data = journey.getSource();
        if (data == null) {
          continue;
        }
        for (VectorEntry vectorEntry : (ArrayList<VectorEntry>) data.entries) {
          if (TransitData.matchesFilter(data.categories[vectorEntry.id], data.destinations[vectorEntry.id], data.priorities[vectorEntry.id], arrayList2)) {
            ArrayList arrayList3 = new ArrayList<>(vectorEntry.values.length / 2);
            for (int indexInCoords = 0; indexInCoords < vectorEntry.values.length / 2; indexInCoords++) {
              float[] values = vectorEntry.values;
              arrayList3.add(Point.fromLngLat(values[indexInCoords * 2], values[(indexInCoords * 2) + 1]));
            }
            Feature feature = Feature.fromGeometry(LineString.fromLngLats(arrayList3));
            feature.addStringProperty("c", TransitColors.toHexString(TransitColors.lookupColor(data.categories[vectorEntry.id], metric)));
            arrayList.add(feature);
          }
        }
      }
    }
    FeatureCollection featureCollection = FeatureCollection.fromFeatures(arrayList);
    Intrinsics.checkNotNullExpressionValue(featureCollection, "fromFeatures(...)");
    return featureCollection;
  }

  /** Builds the network lines at once, in the caller's context. */
  public final FeatureCollection run() {
    return (FeatureCollection) invokeSuspend(Unit.INSTANCE);
  }
}
