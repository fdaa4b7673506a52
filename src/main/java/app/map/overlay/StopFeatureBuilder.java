/*
 * Builds a GeoJSON collection of stop markers for the visible map, either as a coroutine block or
 * synchronously through run. Stops are included only when stops are visible and the route key is
 * "view". They are gathered from journeys that have a shape; hidden categories are dropped, and
 * the rest are clipped to the bounds and capped by zoom. The final list is stored in
 * TransitData.stopList before any features are made. Each feature's k property is that stop's
 * position in the stored list, alongside its colour, radius, icon and name.
 */
package app.map.overlay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

import app.home.TransitColors;
import kotlin.Unit;
import D1.ArrayUtils;
import kotlin.collections.EmptyList;
import D1.IterableUtils;
import D1.ListAppender;
import D1.ListUtils;
import kotlin.coroutines.Continuation;
import I1.ContinuationImpl;
import P1.BinaryFunction;
import kotlin.jvm.internal.Intrinsics;
import S1.MathUtils;

public final class StopFeatureBuilder extends ContinuationImpl implements BinaryFunction {
    public final boolean darkMode;
    /**
     * May be null, in which case no stops are clipped.
     */
    public final double[] bounds;
    public final double zoom;

    public StopFeatureBuilder(boolean darkMode, double[] bounds, double zoom, Continuation continuation) {
        super(2, continuation);
        this.darkMode = darkMode;
        this.bounds = bounds;
        this.zoom = zoom;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StopFeatureBuilder) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new StopFeatureBuilder(this.darkMode, this.bounds, this.zoom, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List stops;
        MathUtils.throwOnFailure(result);
        // Otherwise the list is empty, which still clears TransitData.stopList and yields an empty
        // collection.
        if (((Boolean) AreaStateHolder.stopsVisible.getValue()).booleanValue() && Intrinsics.areEqual(AreaStateHolder.getRouteKey(), "view")) {
            Iterable journeys = TransitData.getJourneys();
            ArrayList journeysWithShape = new ArrayList();
            for (Object journey : journeys) {
                if (((FeedState) journey).getShape() != null) {
                    journeysWithShape.add(journey);
                }
            }
            ArrayList allStops = new ArrayList();
            Iterator journeyIterator = journeysWithShape.iterator();
            while (journeyIterator.hasNext()) {
                // Stops are appended per journey without merging, so a stop listed by several
                // journeys appears once for each.
                ListAppender.append(allStops, ((FeedState) journeyIterator.next()).getStops());
            }
            ArrayList visibleStops = new ArrayList();
            Iterator stopIterator = allStops.iterator();
            while (stopIterator.hasNext()) {
                Object next = stopIterator.next();
                // getFilters holds the categories to hide.
                if (!TransitData.getFilters().contains(((NamedItem) next).category)) {
                    visibleStops.add(next);
                }
            }
            stops = visibleStops;
        } else {
            stops = EmptyList.INSTANCE;
        }
        double[] bounds = this.bounds;
        if (bounds != null) {
            ArrayList stopsInBounds = new ArrayList();
            for (Object item : stops) {
                NamedItem namedItem = (NamedItem) item;
                // Bounds are read as [minLon, minLat, maxLon, maxLat], with edges inclusive.
                if (namedItem.lon >= bounds[0] && namedItem.lon <= bounds[2] && namedItem.lat >= bounds[1] && namedItem.lat <= bounds[3]) {
                    stopsInBounds.add(item);
                }
            }
            stops = stopsInBounds;
        }
        double zoom = this.zoom;
        // fewer stops are shown when zoomed out
        int limit = zoom < 8.0d ? 150 : zoom < 10.0d ? 400 : zoom < 12.0d ? 1000 : 2500;
        if (stops.size() > limit) {
            // Over the limit, stops are sorted by SortKeyComparator(2) and only the first limit
            // are kept; at or under the limit, their order is left as is.
            stops = ListUtils.take(ListUtils.sortedWith(stops, new SortKeyComparator(2)), limit);
        }
        // Shared state written on every run; the k values of the features below index into this
        // list.
        TransitData.stopList = stops;
        ArrayList features = new ArrayList(IterableUtils.collectionSizeOrDefault(stops, 10));
        int index = 0;
        for (Object item : stops) {
            int nextIndex = index + 1;
            // Guards the running index against int overflow.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            NamedItem namedItem = (NamedItem) item;
            Feature feature = Feature.fromGeometry(Point.fromLngLat(namedItem.lon, namedItem.lat));
            feature.addNumberProperty("k", index);
            feature.addStringProperty("c", TransitColors.toHexString(TransitColors.lookupColor(namedItem.category, this.darkMode)));
            // The radius grows with the square root of rank: rank 4 gives 7.0 and rank 16 gives
            // 14.0.
            feature.addNumberProperty("r", Math.sqrt(namedItem.rank) * 3.5d);
            feature.addStringProperty("ic", "st-".concat(TransitIcons.normalizeCategory(namedItem.category)));
            feature.addStringProperty("nm", namedItem.name);
            features.add(feature);
            index = nextIndex;
        }
        FeatureCollection featureCollection = FeatureCollection.fromFeatures(features);
        Intrinsics.checkNotNullExpressionValue(featureCollection, "fromFeatures(...)");
        return featureCollection;
    }

    /** Builds the stop features at once, in the caller's context. */
    public final FeatureCollection run() {
        // Passing Unit gives throwOnFailure no failure to rethrow, so the body runs directly.
        return (FeatureCollection) invokeSuspend(Unit.INSTANCE);
    }
}
