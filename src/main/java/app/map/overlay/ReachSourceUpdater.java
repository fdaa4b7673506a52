/*
 * Copies the current AreaStats polygons into the "MapUi.reach" GeoJSON source of the map style
 * held in styleHolder. It does nothing when no style is loaded yet or the source is missing or of
 * another type. When no stats exist, it sets an empty collection, which clears the grid from the
 * map.
 */
package app.map.overlay;

import java.util.List;

import org.maplibre.android.maps.Style;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.FeatureCollection;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Pushes the current reach grid to the MapUi.reach source of the loaded map style
public final class ReachSourceUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ValueHolder styleHolder;

  public ReachSourceUpdater(ValueHolder styleHolder, Continuation completion) {
    super(2, completion);
    this.styleHolder = styleHolder;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    ReachSourceUpdater reachSourceUpdater = (ReachSourceUpdater) create(coroutineScope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    // The body's result is discarded, and Unit is always returned.
    reachSourceUpdater.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    ReachSourceUpdater reachSourceUpdater = new ReachSourceUpdater(styleHolder, completion);
    return reachSourceUpdater;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    MathUtils.throwOnFailure(value);
    Style style = (Style) styleHolder.getValue();
    // A null style means the map has not finished loading, and then no source is looked up.
    Source source = style != null ? style.getSource("MapUi.reach") : null;
    // The source is cast only after a type check, so any other source type is left untouched.
    GeoJsonSource geoJsonSource = source instanceof GeoJsonSource ? (GeoJsonSource) source : null;
    if (geoJsonSource != null) {
      AreaStats areaStats = (AreaStats) AreaStateHolder.areaStats.getValue();
      // Both cases replace the whole source data rather than merging into it.
      geoJsonSource.setGeoJson(areaStats != null ? areaStats.collection : FeatureCollection.fromFeatures((List) EmptyList.INSTANCE));
    }
    return Unit.INSTANCE;
  }
}
