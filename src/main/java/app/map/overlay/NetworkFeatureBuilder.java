/*
 * Builds the map's network layer as a GeoJSON FeatureCollection of line strings, one for each
 * vector entry of each journey's layer source that passes TransitData's filter, each tagged with
 * its category colour. Lines come only while routes are visible and the area mode is "view";
 * otherwise the collection is empty. As a coroutine lambda, invoke makes a fresh copy through
 * create and runs its invokeSuspend, while run calls invokeSuspend directly in the caller's
 * context. create carries darkMode over, so every copy picks the same palette.
 */
package app.map.overlay;

import java.util.ArrayList;
import java.util.List;

import app.api.LayerSourceData;
import app.api.VectorEntry;
import app.home.TransitColors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;

public final class NetworkFeatureBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
  public final boolean darkMode;

  /**
   * The 2 given to the superclass is the lambda's arity, matching the two arguments of invoke:
   * scope and continuation.
   */
  public NetworkFeatureBuilder(boolean darkMode, Continuation completion) {
    super(2, completion);
    this.darkMode = darkMode;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    return ((NetworkFeatureBuilder) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new NetworkFeatureBuilder(darkMode, completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    MathUtils.throwOnFailure(value);
    ArrayList features = new ArrayList<>();
    // Both conditions are read once per build, so the result reflects the state at the moment of
    // the call and is not updated by later changes.
    if (TransitData.routesVisible.getValue() &&
        Intrinsics.areEqual(AreaStateHolder.currentMode(), "view")) {
      // The search terms are parsed once and reused for every entry of every journey.
      ArrayList searchTerms = TransitData.parseSearchTerms();
      for (Journey journey : (List<Journey>) TransitData.getJourneys()) {
        LayerSourceData data = journey.getSource();
        if (data == null) {
          continue;
        }
        for (VectorEntry vectorEntry : (ArrayList<VectorEntry>) data.entries) {
          // An entry's id indexes three parallel arrays of the source (categories, destinations,
          // priorities), so each must be at least id + 1 long.
          if (TransitData.matchesFilter(data.categories[vectorEntry.id], data.destinations[vectorEntry.id], data.priorities[vectorEntry.id], searchTerms)) {
            // The values are flat longitude, latitude pairs: a length of 6 gives 3 points, and an
            // odd trailing value is dropped by the integer division.
            ArrayList points = new ArrayList<>(vectorEntry.values.length / 2);
            for (int indexInCoords = 0; indexInCoords < vectorEntry.values.length / 2; indexInCoords++) {
              float[] values = vectorEntry.values;
              points.add(Point.fromLngLat(values[indexInCoords * 2], values[(indexInCoords * 2) + 1]));
            }
            Feature feature = Feature.fromGeometry(LineString.fromLngLats(points));
            // The colour goes into property "c" as a hex string, looked up from the entry's
            // category for the current theme.
            feature.addStringProperty("c", TransitColors.toHexString(TransitColors.lookupColor(data.categories[vectorEntry.id], darkMode)));
            features.add(feature);
          }
        }
      }
    }
    FeatureCollection featureCollection = FeatureCollection.fromFeatures(features);
    Intrinsics.checkNotNullExpressionValue(featureCollection, "fromFeatures(...)");
    return featureCollection;
  }

  /** Builds the network lines at once, in the caller's context. */
  public final FeatureCollection run() {
    return (FeatureCollection) invokeSuspend(Unit.INSTANCE);
  }
}
